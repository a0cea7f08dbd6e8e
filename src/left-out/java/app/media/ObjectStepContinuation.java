/*
 * Continuation for a suspended FolderRepository2.syncFolder call, with slots for a repository and
 * one value; resuming stores the incoming value in savedRepo, sets the sign bit of result and
 * calls syncFolder(null, this).
 */
package app.media;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ObjectStepContinuation extends ContinuationImpl {
    public FolderRepository2 repository;
    public final FolderRepository2 this$0;
    public int result;
    public Object savedRepo;
    public Object savedValue;

    public ObjectStepContinuation(FolderRepository2 folderRepository2, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = folderRepository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedRepo = obj;
        this.result |= Integer.MIN_VALUE;
        return this.this$0.syncFolder(null, this);
    }
}

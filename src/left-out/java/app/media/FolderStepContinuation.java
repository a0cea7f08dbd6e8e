/*
 * Continuation for a suspended FolderRepository2.safeApiCall call; invokeSuspend keeps the resumed
 * value in savedRepo, sets the sign bit of result and re-enters safeApiCall with a null first
 * argument and this.
 */
package app.media;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FolderStepContinuation extends ContinuationImpl {
    public FolderRepository2 repository;
    public final FolderRepository2 this$0;
    public int result;
    public Object savedRepo;

    public FolderStepContinuation(FolderRepository2 folderRepository2, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = folderRepository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedRepo = obj;
        this.result |= Integer.MIN_VALUE;
        return this.this$0.safeApiCall(null, this);
    }
}

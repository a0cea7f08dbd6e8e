/*
 * Continuation for a suspended FolderRepository2.createFolder call, with slots for a repository,
 * bytes and a SuccessResult; resuming stores the incoming value in savedRepo, sets the sign bit of
 * result and calls createFolder(null, false, this) again.
 */
package app.media;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BlobStepContinuation extends ContinuationImpl {
    public FolderRepository2 repository;
    public final FolderRepository2 this$0;
    public int result;
    public byte[] savedBytes;
    public Object savedRepo;
    public SuccessResult savedResult;

    public BlobStepContinuation(FolderRepository2 folderRepository2, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = folderRepository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedRepo = obj;
        this.result |= Integer.MIN_VALUE;
        return this.this$0.createFolder(null, false, this);
    }
}

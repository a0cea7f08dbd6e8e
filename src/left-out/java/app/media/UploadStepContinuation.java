/*
 * Continuation for a suspended FolderRepository.execute call with a repository slot; resuming
 * saves the incoming value in savedRepo, sets the sign bit of result and calls execute(null,
 * this).
 */
package app.media;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadStepContinuation extends ContinuationImpl {
    public FolderRepository repository;
    public final FolderRepository this$0;
    public int result;
    public Object savedRepo;

    public UploadStepContinuation(FolderRepository folderRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = folderRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedRepo = obj;
        this.result |= Integer.MIN_VALUE;
        return this.this$0.execute(null, this);
    }
}

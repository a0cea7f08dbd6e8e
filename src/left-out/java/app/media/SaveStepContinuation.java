/*
 * Continuation for a suspended PendingUploadRepository.stage call, with slots for a repository and
 * a name; resuming stores the value in savedRepo, sets the sign bit of result and calls stage with
 * null, 0, null, null, null and this.
 */
package app.media;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveStepContinuation extends ContinuationImpl {
    public PendingUploadRepository repository;
    public int result;
    public String savedName;
    public Object savedRepo;
    public final PendingUploadRepository this$0;

    public SaveStepContinuation(PendingUploadRepository pendingUploadRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = pendingUploadRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedRepo = obj;
        this.result |= Integer.MIN_VALUE;
        return this.this$0.stage(null, 0, null, null, null, this);
    }
}

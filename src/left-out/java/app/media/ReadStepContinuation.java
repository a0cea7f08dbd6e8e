/*
 * Continuation for a suspended PendingUploadRepository.enqueuePending call, with a repository
 * slot; invokeSuspend saves the incoming value in savedRepo, sets the sign bit of result and calls
 * enqueuePending with this.
 */
package app.media;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadStepContinuation extends ContinuationImpl {
    public PendingUploadRepository repository;
    public int result;
    public Object savedRepo;
    public final PendingUploadRepository this$0;

    public ReadStepContinuation(PendingUploadRepository pendingUploadRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = pendingUploadRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedRepo = obj;
        this.result |= Integer.MIN_VALUE;
        return this.this$0.enqueuePending(this);
    }
}

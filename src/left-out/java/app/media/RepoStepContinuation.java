/*
 * Continuation for a suspended FolderRepository.checkResponse call; invokeSuspend keeps the
 * resumed value in savedResult, sets the sign bit of result and calls checkResponse(null, this)
 * again.
 */
package app.media;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepoStepContinuation extends ContinuationImpl {
    public final FolderRepository this$0;
    public int result;
    public Object savedResult;

    public RepoStepContinuation(FolderRepository folderRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = folderRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedResult = obj;
        this.result |= Integer.MIN_VALUE;
        return this.this$0.checkResponse(null, this);
    }
}

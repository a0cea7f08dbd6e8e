/*
 * Continuation for a suspended FolderRepository.countSuccessful call, with iterator and savedIndex
 * slots; resuming stores the incoming value in savedRepo, sets the sign bit of result, e.g. 2 to
 * -2147483646, and calls countSuccessful(null, this).
 */
package app.media;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class IteratorStepContinuation extends ContinuationImpl {
    public FolderRepository repository;
    public Iterator iterator;
    public final FolderRepository this$0;
    public int result;
    public int savedIndex;
    public Object savedRepo;

    public IteratorStepContinuation(FolderRepository folderRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = folderRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedRepo = obj;
        this.result |= Integer.MIN_VALUE;
        return this.this$0.countSuccessful(null, this);
    }
}

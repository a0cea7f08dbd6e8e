/*
 * Continuation for a suspended FolderRepository2.refreshOwnFolders call; each resume stores the
 * incoming value, sets the sign bit of result and calls refreshOwnFolders with this, returning
 * whatever that call returns.
 */
package app.media;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListStepContinuation extends ContinuationImpl {
    public int result;
    public final FolderRepository2 this$0;
    public Object value;
    public Object savedValue;

    public ListStepContinuation(FolderRepository2 folderRepository2, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = folderRepository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.result |= Integer.MIN_VALUE;
        return this.this$0.refreshOwnFolders(this);
    }
}

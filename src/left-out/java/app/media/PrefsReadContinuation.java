/*
 * Continuation for a suspended MultiRoleHolder.fetchStatusOutcome call; here the state field is
 * named label, and resuming stores the value, sets the sign bit of label and calls
 * fetchStatusOutcome(null, this).
 */
package app.media;

import app.net.MultiRoleHolder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PrefsReadContinuation extends ContinuationImpl {
    public final MultiRoleHolder this$0;
    public Object value;
    public int label;

    public PrefsReadContinuation(MultiRoleHolder multiRoleHolder, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = multiRoleHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchStatusOutcome(null, this);
    }
}

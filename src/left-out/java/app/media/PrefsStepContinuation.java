/*
 * Continuation for a suspended MultiRoleHolder.executeWithRetry call, with a holder slot; its
 * parent may be any Continuation, and resuming stores the value, sets the sign bit of label and
 * calls executeWithRetry(null, this).
 */
package app.media;

import app.net.MultiRoleHolder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PrefsStepContinuation extends ContinuationImpl {
    public MultiRoleHolder holder;
    public final MultiRoleHolder this$0;
    public Object value;
    public int label;

    public PrefsStepContinuation(MultiRoleHolder multiRoleHolder, Continuation continuation) {
        super(continuation);
        this.this$0 = multiRoleHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.executeWithRetry(null, this);
    }
}

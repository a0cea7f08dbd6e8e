/*
 * Suspension frame for ContactRepository.syncAll, which takes only the frame; resuming records the
 * result, sets the sign bit of label and calls syncAll with this, passing its return value back.
 */
package app.media;

import app.coroutine.SuspendFrame;

public final class StepEContinuation extends SuspendFrame {
    public Object result;
    public int label;
    public ContactRepository store;
    public final ContactRepository owner;

    public StepEContinuation(final ContactRepository owner, final SuspendFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncAll(this);
    }
}

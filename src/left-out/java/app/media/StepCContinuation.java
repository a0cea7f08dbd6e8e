/*
 * Suspension frame for ContactRepository.safeApiCall with a store slot never set in this class;
 * resuming records the result, sets label's sign bit and calls safeApiCall with null and this
 * frame.
 */
package app.media;

import app.coroutine.SuspendFrame;

public final class StepCContinuation extends SuspendFrame {
    public Object result;
    public int label;
    public ContactRepository store;
    public final ContactRepository owner;

    public StepCContinuation(final ContactRepository owner, final SuspendFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.safeApiCall(null, this);
    }
}

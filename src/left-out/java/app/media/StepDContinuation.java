/*
 * Suspension frame for ContactRepository.updateContact with state and localId slots left unwritten
 * here; on resume it stores the result, sets label's top bit and re-enters updateContact with null
 * and itself.
 */
package app.media;

import app.coroutine.SuspendFrame;

public final class StepDContinuation extends SuspendFrame {
    public Object result;
    public int label;
    public Object state;
    public String localId;
    public final ContactRepository owner;

    public StepDContinuation(final ContactRepository owner, final SuspendFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateContact(null, this);
    }
}

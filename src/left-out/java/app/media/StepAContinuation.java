/*
 * Suspension frame for ContactRepository.refreshContact with a spare state slot; invokeSuspend
 * saves the result, sets the sign bit of label and calls refreshContact again with null and this
 * frame, returning its result unchanged.
 */
package app.media;

import app.coroutine.SuspendFrame;

public final class StepAContinuation extends SuspendFrame {
        public Object result;
        public int label;
        public Object state;
        public final ContactRepository owner;

        public StepAContinuation(final ContactRepository owner, final SuspendFrame completion) {
            super(completion);
            this.owner = owner;
        }

        @Override
        public final Object invokeSuspend(final Object $result) {
            this.result = $result;
            this.label |= Integer.MIN_VALUE;
            return owner.refreshContact(null, this);
        }
    }

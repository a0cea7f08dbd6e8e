/*
 * Suspension frame owned by a MultiRoleHolder for its loginAndStoreTokens method, with a state
 * slot of the same type; resuming stores the result, sets label's sign bit and re-enters
 * loginAndStoreTokens with three nulls and this frame.
 */
package app.media;

import app.coroutine.SuspendFrame;
import app.net.MultiRoleHolder;

      public final class StepKContinuation extends SuspendFrame {
         public Object result;
         public int label;
         public MultiRoleHolder state;

         public final MultiRoleHolder owner;

         public StepKContinuation(MultiRoleHolder owner, SuspendFrame completion) {
            super(completion);
            this.owner = owner;
         }

         @Override
         public final Object invokeSuspend(Object result) {
            this.result = result;
            this.label |= Integer.MIN_VALUE;
            return this.owner.loginAndStoreTokens(null, null, null, this);
         }
      }

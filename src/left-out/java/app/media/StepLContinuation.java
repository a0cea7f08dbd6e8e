/*
 * Suspension frame for MultiRoleHolder.logout, which takes only the frame; invokeSuspend keeps the
 * result, sets the sign bit of label without touching its low bits and calls logout with itself,
 * returning that call's result.
 */
package app.media;

import app.coroutine.SuspendFrame;
import app.net.MultiRoleHolder;

      public final class StepLContinuation extends SuspendFrame {
         public Object result;
         public int label;
         public MultiRoleHolder state;

         public final MultiRoleHolder owner;

         public StepLContinuation(MultiRoleHolder owner, SuspendFrame completion) {
            super(completion);
            this.owner = owner;
         }

         @Override
         public final Object invokeSuspend(Object result) {
            this.result = result;
            this.label |= Integer.MIN_VALUE;
            return this.owner.logout(this);
         }
      }

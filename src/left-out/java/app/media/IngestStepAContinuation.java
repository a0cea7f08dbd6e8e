/*
 * Suspension frame for MediaSyncManager.storeUpload, keeping the resumed result, a label and a
 * localId slot; invokeSuspend stores the result, sets label's sign bit and re-enters storeUpload
 * with null arguments and this frame.
 */
package app.media;

import app.coroutine.SuspendFrame;

      public final class IngestStepAContinuation extends SuspendFrame {
         public Object result;
         public int label;
         public String localId;

         public final MediaSyncManager owner;

         public IngestStepAContinuation(MediaSyncManager owner, SuspendFrame completion) {
            super(completion);
            this.owner = owner;
         }

         @Override
         public final Object invokeSuspend(Object result) {
            this.result = result;
            this.label |= Integer.MIN_VALUE;
            return this.owner.storeUpload(null, 0, null, null, null, this);
         }
      }

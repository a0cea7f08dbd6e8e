/*
 * Suspension frame for MediaSyncManager.purgeFolder; the resumed result goes in value, not result,
 * and the ingest, entries, folder, state and count slots are never written here. Resuming sets
 * label's sign bit and calls purgeFolder with a null argument and this frame.
 */
package app.media;

import app.coroutine.SuspendFrame;
import app.ids.MediaEntity;

     public final class IngestStepCContinuation extends SuspendFrame {
         public Object value;
         public int label;
         public MediaSyncManager ingest;
         public Object entries;
         public MediaEntity folder;
         public int state;
         public int count;

         public final MediaSyncManager owner;

         public IngestStepCContinuation(MediaSyncManager owner, SuspendFrame completion) {
            super(completion);
            this.owner = owner;
         }

         @Override
         public final Object invokeSuspend(Object result) {
            this.value = result;
            this.label |= Integer.MIN_VALUE;
            return this.owner.purgeFolder(null, this);
         }
      }

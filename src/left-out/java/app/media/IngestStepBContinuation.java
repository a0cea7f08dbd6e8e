/*
 * Suspension frame for MediaSyncManager.restoreMedia, with slots state, plain, folderKey, header
 * and file that this class never writes. invokeSuspend records the result, sets the sign bit of
 * label while keeping its low bits, and re-enters restoreMedia with null arguments and itself.
 */
package app.media;

import java.io.File;

import app.coroutine.SuspendFrame;

      public final class IngestStepBContinuation extends SuspendFrame {
         public Object result;
         public int label;
         public Object state;
         public Object plain;
         public Object folderKey;
         public Object header;
         public File file;

         public final MediaSyncManager owner;

         public IngestStepBContinuation(MediaSyncManager owner, SuspendFrame completion) {
            super(completion);
            this.owner = owner;
         }

         @Override
         public final Object invokeSuspend(Object result) {
            this.result = result;
            this.label |= Integer.MIN_VALUE;
            return this.owner.restoreMedia(null, null, this);
         }
      }

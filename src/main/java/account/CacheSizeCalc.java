/*
 * Coroutine body with no suspension points: invoke makes a fresh copy through create and runs
 * invokeSuspend with Unit, which reads the owner's media store, totals two directory listings
 * without recursing, and returns the sum as a boxed Long.
 */
package account;

import app.media.LocalMediaStore;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

// Sums the sizes of the plain files in the media root and of all entries in the owned directory.
public final class CacheSizeCalc extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AccountViewModel owner;

   public CacheSizeCalc(AccountViewModel owner, Continuation completion) {
      super(2, completion);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      return ((CacheSizeCalc)this.create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new CacheSizeCalc(this.owner, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the coroutine was resumed with a failure, before any file is read.
      ResultKt.throwOnFailure(result);
      LocalMediaStore store = this.owner.getIngest().mediaStore;
      long ownedBytes = 0L;
      long runningBytes = 0L;
      File[] files = store.root.listFiles();

      long rootBytes;
      // listFiles gives null when the root is not a directory or cannot be listed; that part then
      // counts as 0 bytes.
      if (files != null) {
         ArrayList fileList = new ArrayList();

         // Only plain files count here, so a root holding files of 100 and 200 bytes plus a
         // subdirectory gives 300.
         for (File file : files) {
            if (file.isFile()) {
               fileList.add(file);
            }
         }

         Iterator iterator = fileList.iterator();
         rootBytes = 0L;

         while (iterator.hasNext()) {
            File entry = (File)iterator.next();
            rootBytes += entry.length();
         }
      } else {
         rootBytes = ownedBytes;
      }

      File[] ownedFiles = store.ownedDir.listFiles();
      if (ownedFiles != null) {
         ownedBytes = runningBytes;
         int fileCount = ownedFiles.length;

         // Unlike the root, entries here are not filtered, so a subdirectory adds whatever
         // File.length reports for it.
         for (int fileIndex = 0; fileIndex < fileCount; ++fileIndex) {
            File ownedFile = ownedFiles[fileIndex];
            runningBytes = ownedBytes + ownedFile.length();
            ownedBytes = runningBytes;
         }
      }

      return (Object)(Long)(rootBytes + ownedBytes);
   }
}

/*
 * Deletes or updates the rows for one media id by running one of the repository's two shared
 * prepared statements inside a database transaction. A nonzero id uses the repository's cache
 * statement and zero uses its helper statement; otherwise the two branches are identical. Each
 * branch acquires the statement, binds the media id to parameter 1, executes it between begin and
 * end of a transaction, releases the statement, and returns the unit result.
 */
package app.ids;

import database.SharedStatement;

import database.TransactionalDatabase;

import statements.SqlStatement;

import support.SharedStatementImpl;

import results.UnitResult;

import app.zalmeza.android.data.local.AppDatabase_Impl;

import java.util.concurrent.Callable;

public final class MediaDeleteCallable implements Callable {
   // Selects which of the repository's statements is executed.
   public final int id;
   public final String mediaId;
   public final MediaRepository repository;

   public MediaDeleteCallable(MediaRepository repository, String mediaId, int id) {
      this.id = id;
      this.repository = repository;
      this.mediaId = mediaId;
   }

   @Override
   public final Object call() {
      if (this.id != 0) {
         SharedStatement sharedStatement = (SharedStatementImpl) this.repository.cache;
         TransactionalDatabase db = (AppDatabase_Impl) this.repository.source;
         SqlStatement statement = sharedStatement.acquire();
         // The id is bound before the transaction opens; the outer finally hands the statement
         // back to the shared holder even if the transaction calls throw.
         statement.bindString(1, this.mediaId);

         try {
            db.beginTransaction();

            try {
               // If the execution throws, setTransactionSuccessful is skipped, so endTransaction
               // closes a transaction that was never marked successful.
               statement.executeUpdateDelete();
               db.setTransactionSuccessful();
            } finally {
               db.endTransaction();
            }
         } finally {
            sharedStatement.release(statement);
         }

         return UnitResult.INSTANCE;
      } else {
         SharedStatement sharedStatement = (SharedStatementImpl) this.repository.helper;
         TransactionalDatabase db = (AppDatabase_Impl) this.repository.source;
         SqlStatement statement = sharedStatement.acquire();
         statement.bindString(1, this.mediaId);

         try {
            db.beginTransaction();

            try {
               statement.executeUpdateDelete();
               db.setTransactionSuccessful();
            } finally {
               db.endTransaction();
            }
         } finally {
            sharedStatement.release(statement);
         }

         return UnitResult.INSTANCE;
      }
   }
}

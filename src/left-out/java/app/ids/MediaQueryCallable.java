/*
 * Runs read queries against the repository's database through a statement supplied by the caller,
 * choosing the query shape by id. Id 0 maps the first row to a MediaEntity or returns null when
 * there are no rows. Ids 1 and 3, and any id the switch does not list, map every row into a list
 * of MediaEntity. Id 2 returns the first column of the first row as an Integer. Ids 0 to 2 release
 * the statement after one query. For other ids, call does not release it; finalize releases it
 * only for ids 3 and 4.
 */
package app.ids;

import database.RoomStatement;

import support.CursorColumns;

import queries.QueryUtil;

import android.database.Cursor;

import app.zalmeza.android.data.local.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class MediaQueryCallable implements Callable {
   // Selects which of the media queries this callable runs.
   public final int id;
   /**
    * Supplied already bound by the caller; this class only queries through it and releases it.
    */
   public final RoomStatement statement;
   /**
    * Only its source field is read here, cast to the database type that the database constructor
    * of MediaRepository stores.
    */
   public final MediaRepository repository;

   public MediaQueryCallable(MediaRepository repository, RoomStatement statement, int id) {
      this.id = id;
      this.repository = repository;
      this.statement = statement;
   }

   /**
    * Each branch opens a cursor, reads it, and closes it in a finally block, so an exception while
    * mapping rows still closes the cursor.
    */
   @Override
   public final Object call() {
      switch (this.id) {
         case 0: {
            AppDatabase_Impl db = (AppDatabase_Impl) this.repository.source;
            RoomStatement statement = this.statement;
            Cursor cursor = QueryUtil.query(db, statement);
            Object result;
            try {
               // Column positions are resolved by name once, before any row is read, so the
               // mapping does not depend on the column order of the query's SELECT.
               int idIndex = CursorColumns.columnIndexOf(cursor, "id");
               int folderIdIndex = CursorColumns.columnIndexOf(cursor, "folderId");
               int keyGenerationIndex = CursorColumns.columnIndexOf(cursor, "keyGeneration");
               int mediaTypeIndex = CursorColumns.columnIndexOf(cursor, "mediaType");
               int cryptoHeaderIndex = CursorColumns.columnIndexOf(cursor, "cryptoHeader");
               int thumbCryptoHeaderIndex = CursorColumns.columnIndexOf(cursor, "thumbCryptoHeader");
               int sizeBytesIndex = CursorColumns.columnIndexOf(cursor, "sizeBytes");
               int chunkSizeBytesIndex = CursorColumns.columnIndexOf(cursor, "chunkSizeBytes");
               int durationMsIndex = CursorColumns.columnIndexOf(cursor, "durationMs");
               int widthIndex = CursorColumns.columnIndexOf(cursor, "width");
               int heightIndex = CursorColumns.columnIndexOf(cursor, "height");
               int createdAtIndex = CursorColumns.columnIndexOf(cursor, "createdAt");
               int serverSideIndex = CursorColumns.columnIndexOf(cursor, "serverSide");
               // Starts as null and stays null when the row's durationMs is SQL NULL, which keeps
               // a missing duration distinct from a stored 0.
               Integer durationMs = null;
               // Stays null when the cursor has no rows, so the caller receives null instead of an
               // entity.
               result = null;
               // Only the first row is mapped; any further rows are ignored.
               if (cursor.moveToFirst()) {
                  String mediaId = cursor.getString(idIndex);
                  String folderId = cursor.getString(folderIdIndex);
                  int keyGeneration = cursor.getInt(keyGenerationIndex);
                  String mediaType = cursor.getString(mediaTypeIndex);
                  byte[] cryptoHeader = cursor.getBlob(cryptoHeaderIndex);
                  byte[] thumbCryptoHeader = cursor.getBlob(thumbCryptoHeaderIndex);
                  long sizeBytes = cursor.getLong(sizeBytesIndex);
                  int chunkSizeBytes = cursor.getInt(chunkSizeBytesIndex);
                  if (!cursor.isNull(durationMsIndex)) {
                     durationMs = cursor.getInt(durationMsIndex);
                  }
                  int width = cursor.getInt(widthIndex);
                  int height = cursor.getInt(heightIndex);
                  long createdAt = cursor.getLong(createdAtIndex);
                  // The flag is stored as an integer column: any nonzero value, such as 1, reads
                  // as true and 0 reads as false.
                  boolean serverSide = cursor.getInt(serverSideIndex) != 0;
                  result = new MediaEntity(mediaId, folderId, keyGeneration, mediaType, cryptoHeader, thumbCryptoHeader, sizeBytes, chunkSizeBytes, durationMs, width, height, createdAt, serverSide);
               }
            } finally {
               // The cursor is closed before the statement is released, and both happen whether
               // mapping succeeds or throws.
               cursor.close();
               statement.release();
            }
            return result;
         }
         case 1: {
            AppDatabase_Impl db = (AppDatabase_Impl) this.repository.source;
            RoomStatement statement = this.statement;
            Cursor cursor = QueryUtil.query(db, statement);
            ArrayList list;
            try {
               int idIndex = CursorColumns.columnIndexOf(cursor, "id");
               int folderIdIndex = CursorColumns.columnIndexOf(cursor, "folderId");
               int keyGenerationIndex = CursorColumns.columnIndexOf(cursor, "keyGeneration");
               int mediaTypeIndex = CursorColumns.columnIndexOf(cursor, "mediaType");
               int cryptoHeaderIndex = CursorColumns.columnIndexOf(cursor, "cryptoHeader");
               int thumbCryptoHeaderIndex = CursorColumns.columnIndexOf(cursor, "thumbCryptoHeader");
               int sizeBytesIndex = CursorColumns.columnIndexOf(cursor, "sizeBytes");
               int chunkSizeBytesIndex = CursorColumns.columnIndexOf(cursor, "chunkSizeBytes");
               int durationMsIndex = CursorColumns.columnIndexOf(cursor, "durationMs");
               int widthIndex = CursorColumns.columnIndexOf(cursor, "width");
               int heightIndex = CursorColumns.columnIndexOf(cursor, "height");
               int createdAtIndex = CursorColumns.columnIndexOf(cursor, "createdAt");
               int serverSideIndex = CursorColumns.columnIndexOf(cursor, "serverSide");
               // getCount presizes the list to the row count, so a query with 50 rows fills it
               // without regrowing; an empty result yields an empty list, never null.
               list = new ArrayList<>(cursor.getCount());
               // A fresh cursor sits before the first row, so moveToNext visits every row,
               // starting with the first.
               while (cursor.moveToNext()) {
                  String mediaId = cursor.getString(idIndex);
                  String folderId = cursor.getString(folderIdIndex);
                  int keyGeneration = cursor.getInt(keyGenerationIndex);
                  String mediaType = cursor.getString(mediaTypeIndex);
                  byte[] cryptoHeader = cursor.getBlob(cryptoHeaderIndex);
                  byte[] thumbCryptoHeader = cursor.getBlob(thumbCryptoHeaderIndex);
                  long sizeBytes = cursor.getLong(sizeBytesIndex);
                  int chunkSizeBytes = cursor.getInt(chunkSizeBytesIndex);
                  // Boxed only when present; a SQL NULL duration becomes a null Integer in the
                  // entity.
                  Integer durationMs = cursor.isNull(durationMsIndex) ? null : Integer.valueOf(cursor.getInt(durationMsIndex));
                  int width = cursor.getInt(widthIndex);
                  int height = cursor.getInt(heightIndex);
                  long createdAt = cursor.getLong(createdAtIndex);
                  boolean serverSide = cursor.getInt(serverSideIndex) != 0;
                  list.add(new MediaEntity(mediaId, folderId, keyGeneration, mediaType, cryptoHeader, thumbCryptoHeader, sizeBytes, chunkSizeBytes, durationMs, width, height, createdAt, serverSide));
               }
            } finally {
               cursor.close();
               // Released here, so this instance's statement must not be reused for another call.
               statement.release();
            }
            return list;
         }
         case 2: {
            AppDatabase_Impl db = (AppDatabase_Impl) this.repository.source;
            RoomStatement statement = this.statement;
            Cursor cursor = QueryUtil.query(db, statement);
            try {
               // Reads column 0 of the first row as an int. An empty result returns 0 rather than
               // null, so callers always receive a non-null Integer.
               return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : Integer.valueOf(0);
            } finally {
               cursor.close();
               statement.release();
            }
         }
         case 3: {
            // The statement is released in finalize() for this variant.
            Cursor cursor = QueryUtil.query((AppDatabase_Impl) this.repository.source, this.statement);
            ArrayList list;
            try {
               int idIndex = CursorColumns.columnIndexOf(cursor, "id");
               int folderIdIndex = CursorColumns.columnIndexOf(cursor, "folderId");
               int keyGenerationIndex = CursorColumns.columnIndexOf(cursor, "keyGeneration");
               int mediaTypeIndex = CursorColumns.columnIndexOf(cursor, "mediaType");
               int cryptoHeaderIndex = CursorColumns.columnIndexOf(cursor, "cryptoHeader");
               int thumbCryptoHeaderIndex = CursorColumns.columnIndexOf(cursor, "thumbCryptoHeader");
               int sizeBytesIndex = CursorColumns.columnIndexOf(cursor, "sizeBytes");
               int chunkSizeBytesIndex = CursorColumns.columnIndexOf(cursor, "chunkSizeBytes");
               int durationMsIndex = CursorColumns.columnIndexOf(cursor, "durationMs");
               int widthIndex = CursorColumns.columnIndexOf(cursor, "width");
               int heightIndex = CursorColumns.columnIndexOf(cursor, "height");
               int createdAtIndex = CursorColumns.columnIndexOf(cursor, "createdAt");
               int serverSideIndex = CursorColumns.columnIndexOf(cursor, "serverSide");
               list = new ArrayList<>(cursor.getCount());
               while (cursor.moveToNext()) {
                  String mediaId = cursor.getString(idIndex);
                  String folderId = cursor.getString(folderIdIndex);
                  int keyGeneration = cursor.getInt(keyGenerationIndex);
                  String mediaType = cursor.getString(mediaTypeIndex);
                  byte[] cryptoHeader = cursor.getBlob(cryptoHeaderIndex);
                  byte[] thumbCryptoHeader = cursor.getBlob(thumbCryptoHeaderIndex);
                  long sizeBytes = cursor.getLong(sizeBytesIndex);
                  int chunkSizeBytes = cursor.getInt(chunkSizeBytesIndex);
                  Integer durationMs = cursor.isNull(durationMsIndex) ? null : Integer.valueOf(cursor.getInt(durationMsIndex));
                  int width = cursor.getInt(widthIndex);
                  int height = cursor.getInt(heightIndex);
                  long createdAt = cursor.getLong(createdAtIndex);
                  boolean serverSide = cursor.getInt(serverSideIndex) != 0;
                  list.add(new MediaEntity(mediaId, folderId, keyGeneration, mediaType, cryptoHeader, thumbCryptoHeader, sizeBytes, chunkSizeBytes, durationMs, width, height, createdAt, serverSide));
               }
            } finally {
               // Unlike ids 0 to 2, the statement is not released here, so repeated call
               // invocations on this instance query through the same statement.
               cursor.close();
            }
            return list;
         }
         // Any id other than 0 to 3 lands here, including 4, with the same row mapping as ids 1
         // and 3.
         default: {
            // The statement is released in finalize() for this variant.
            Cursor cursor = QueryUtil.query((AppDatabase_Impl) this.repository.source, this.statement);
            ArrayList list;
            try {
               int idIndex = CursorColumns.columnIndexOf(cursor, "id");
               int folderIdIndex = CursorColumns.columnIndexOf(cursor, "folderId");
               int keyGenerationIndex = CursorColumns.columnIndexOf(cursor, "keyGeneration");
               int mediaTypeIndex = CursorColumns.columnIndexOf(cursor, "mediaType");
               int cryptoHeaderIndex = CursorColumns.columnIndexOf(cursor, "cryptoHeader");
               int thumbCryptoHeaderIndex = CursorColumns.columnIndexOf(cursor, "thumbCryptoHeader");
               int sizeBytesIndex = CursorColumns.columnIndexOf(cursor, "sizeBytes");
               int chunkSizeBytesIndex = CursorColumns.columnIndexOf(cursor, "chunkSizeBytes");
               int durationMsIndex = CursorColumns.columnIndexOf(cursor, "durationMs");
               int widthIndex = CursorColumns.columnIndexOf(cursor, "width");
               int heightIndex = CursorColumns.columnIndexOf(cursor, "height");
               int createdAtIndex = CursorColumns.columnIndexOf(cursor, "createdAt");
               int serverSideIndex = CursorColumns.columnIndexOf(cursor, "serverSide");
               list = new ArrayList<>(cursor.getCount());
               while (cursor.moveToNext()) {
                  String mediaId = cursor.getString(idIndex);
                  String folderId = cursor.getString(folderIdIndex);
                  int keyGeneration = cursor.getInt(keyGenerationIndex);
                  String mediaType = cursor.getString(mediaTypeIndex);
                  byte[] cryptoHeader = cursor.getBlob(cryptoHeaderIndex);
                  byte[] thumbCryptoHeader = cursor.getBlob(thumbCryptoHeaderIndex);
                  long sizeBytes = cursor.getLong(sizeBytesIndex);
                  int chunkSizeBytes = cursor.getInt(chunkSizeBytesIndex);
                  Integer durationMs = cursor.isNull(durationMsIndex) ? null : Integer.valueOf(cursor.getInt(durationMsIndex));
                  int width = cursor.getInt(widthIndex);
                  int height = cursor.getInt(heightIndex);
                  long createdAt = cursor.getLong(createdAtIndex);
                  boolean serverSide = cursor.getInt(serverSideIndex) != 0;
                  list.add(new MediaEntity(mediaId, folderId, keyGeneration, mediaType, cryptoHeader, thumbCryptoHeader, sizeBytes, chunkSizeBytes, durationMs, width, height, createdAt, serverSide));
               }
            } finally {
               cursor.close();
            }
            return list;
         }
      }
   }

   /**
    * Releases the statement for ids 3 and 4, whose call paths keep it open. For any other id it
    * defers to the superclass finalizer instead of releasing.
    */
   @Override
   public void finalize() throws Throwable {
      int id = this.id;
      if (id != 3) {
         if (id != 4) {
            super.finalize();
         } else {
            this.statement.release();
         }
      } else {
         this.statement.release();
      }
   }
}

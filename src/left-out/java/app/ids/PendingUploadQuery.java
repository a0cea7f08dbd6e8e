/*
 * Runs a prepared pending_uploads query against the DAO's database and turns the cursor into
 * PendingUploadEntity objects, packaged as a Callable for the suspending query helpers. The id
 * chosen at construction picks both the result shape and who releases the statement: modes 0 and 1
 * build a list of every row, and any other mode returns the first row or null. Each branch closes
 * its cursor in a finally block. Modes other than 0 also release the statement there, while mode 0
 * leaves that to finalize().
 */
package app.ids;

import statement.RoomStatement;

import android.database.Cursor;

import daosupport.CursorColumns;
import dbquery.DatabaseQueries;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class PendingUploadQuery implements Callable {
    // 0 and 1 read every row (0 releases the statement only in finalize()), any other value reads one row
    public final int id;
    /**
     * Source of the database handle (__db) that every branch queries; the query uses no other DAO
     * state.
     */
    public final PendingUploadDao dao;
    /**
     * Already prepared and bound by the caller, as findByLocalId does; call() only runs it and
     * never rebinds parameters.
     */
    public final RoomStatement statement;

    /**
     * Stores its arguments as given; nothing runs until call().
     */
    public PendingUploadQuery(PendingUploadDao dao, RoomStatement statement, int id) {
        this.id = id;
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * Executes the statement and maps columns to entity fields by name, returning an ArrayList of
     * entities in modes 0 and 1 and a single entity or null otherwise. Exceptions from the query,
     * the column lookup or the entity constructor reach the caller after the finally block has
     * closed the cursor.
     */
    @Override
    public final Object call() {
        switch (this.id) {
            // Mode 0 returns a list of every row; the statement is not released after the cursor
            // closes, so it is freed only by finalize().
            case 0: {
                Cursor cursor = DatabaseQueries.query(this.dao.__db, this.statement);
                try {
                    // Column positions are resolved once by name before reading, so the row loop
                    // reads by index and the SELECT's column order does not matter.
                    int localIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "localId");
                    int uploadIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "uploadId");
                    int folderIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "folderId");
                    int keyGenerationIndex = CursorColumns.getColumnIndexOrThrow(cursor, "keyGeneration");
                    int mediaTypeIndex = CursorColumns.getColumnIndexOrThrow(cursor, "mediaType");
                    int cipherPathIndex = CursorColumns.getColumnIndexOrThrow(cursor, "cipherPath");
                    int cipherSizeIndex = CursorColumns.getColumnIndexOrThrow(cursor, "cipherSize");
                    int thumbPathIndex = CursorColumns.getColumnIndexOrThrow(cursor, "thumbPath");
                    int cryptoHeaderIndex = CursorColumns.getColumnIndexOrThrow(cursor, "cryptoHeader");
                    int thumbCryptoHeaderIndex = CursorColumns.getColumnIndexOrThrow(cursor, "thumbCryptoHeader");
                    int widthIndex = CursorColumns.getColumnIndexOrThrow(cursor, "width");
                    int heightIndex = CursorColumns.getColumnIndexOrThrow(cursor, "height");
                    int durationMsIndex = CursorColumns.getColumnIndexOrThrow(cursor, "durationMs");
                    int uploadedChunksIndex = CursorColumns.getColumnIndexOrThrow(cursor, "uploadedChunks");
                    int chunkCountIndex = CursorColumns.getColumnIndexOrThrow(cursor, "chunkCount");
                    int stateIndex = CursorColumns.getColumnIndexOrThrow(cursor, "state");
                    int createdAtIndex = CursorColumns.getColumnIndexOrThrow(cursor, "createdAt");
                    // Presized to the row count; for example, three matching rows give a list of
                    // three entities in cursor order, and no matches give an empty list, never
                    // null.
                    ArrayList entities = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String localId = cursor.getString(localIdIndex);
                        // uploadId is the nullable text column, so SQL NULL is mapped to Java null
                        // explicitly.
                        String uploadId = cursor.isNull(uploadIdIndex) ? null : cursor.getString(uploadIdIndex);
                        String folderId = cursor.getString(folderIdIndex);
                        int keyGeneration = cursor.getInt(keyGenerationIndex);
                        String mediaType = cursor.getString(mediaTypeIndex);
                        String cipherPath = cursor.getString(cipherPathIndex);
                        long cipherSize = cursor.getLong(cipherSizeIndex);
                        String thumbPath = cursor.getString(thumbPathIndex);
                        byte[] cryptoHeader = cursor.getBlob(cryptoHeaderIndex);
                        byte[] thumbCryptoHeader = cursor.getBlob(thumbCryptoHeaderIndex);
                        int width = cursor.getInt(widthIndex);
                        int height = cursor.getInt(heightIndex);
                        // Cursor.getInt returns no null, so the isNull check keeps a missing
                        // duration as null rather than a number.
                        Integer durationMs = cursor.isNull(durationMsIndex) ? null : Integer.valueOf(cursor.getInt(durationMsIndex));
                        int uploadedChunks = cursor.getInt(uploadedChunksIndex);
                        int chunkCount = cursor.getInt(chunkCountIndex);
                        String state = cursor.getString(stateIndex);
                        long createdAt = cursor.getLong(createdAtIndex);
                        // The constructor rejects null in its eight non-null reference parameters,
                        // so a NULL in a column such as folderId or state makes the whole query
                        // throw rather than yield a partial entity.
                        PendingUploadEntity entity = new PendingUploadEntity(localId, uploadId, folderId, keyGeneration, mediaType, cipherPath, cipherSize, thumbPath, cryptoHeader, thumbCryptoHeader, width, height, durationMs, uploadedChunks, chunkCount, state, createdAt);
                        entities.add(entity);
                    }
                    return entities;
                } finally {
                    // Runs on success and on any exception, so the cursor is closed whether the
                    // list is returned or the mapping throws; the statement stays unreleased in
                    // this mode.
                    cursor.close();
                }
            }
            // Same row-to-list mapping as mode 0; only the cleanup differs.
            case 1: {
                Cursor cursor = DatabaseQueries.query(this.dao.__db, this.statement);
                try {
                    int localIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "localId");
                    int uploadIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "uploadId");
                    int folderIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "folderId");
                    int keyGenerationIndex = CursorColumns.getColumnIndexOrThrow(cursor, "keyGeneration");
                    int mediaTypeIndex = CursorColumns.getColumnIndexOrThrow(cursor, "mediaType");
                    int cipherPathIndex = CursorColumns.getColumnIndexOrThrow(cursor, "cipherPath");
                    int cipherSizeIndex = CursorColumns.getColumnIndexOrThrow(cursor, "cipherSize");
                    int thumbPathIndex = CursorColumns.getColumnIndexOrThrow(cursor, "thumbPath");
                    int cryptoHeaderIndex = CursorColumns.getColumnIndexOrThrow(cursor, "cryptoHeader");
                    int thumbCryptoHeaderIndex = CursorColumns.getColumnIndexOrThrow(cursor, "thumbCryptoHeader");
                    int widthIndex = CursorColumns.getColumnIndexOrThrow(cursor, "width");
                    int heightIndex = CursorColumns.getColumnIndexOrThrow(cursor, "height");
                    int durationMsIndex = CursorColumns.getColumnIndexOrThrow(cursor, "durationMs");
                    int uploadedChunksIndex = CursorColumns.getColumnIndexOrThrow(cursor, "uploadedChunks");
                    int chunkCountIndex = CursorColumns.getColumnIndexOrThrow(cursor, "chunkCount");
                    int stateIndex = CursorColumns.getColumnIndexOrThrow(cursor, "state");
                    int createdAtIndex = CursorColumns.getColumnIndexOrThrow(cursor, "createdAt");
                    ArrayList entities = new ArrayList(cursor.getCount());
                    // moveToNext starts before the first row and advances one row per pass, so
                    // every matching row is visited once and the loop ends when none remain.
                    while (cursor.moveToNext()) {
                        String localId = cursor.getString(localIdIndex);
                        String uploadId = cursor.isNull(uploadIdIndex) ? null : cursor.getString(uploadIdIndex);
                        String folderId = cursor.getString(folderIdIndex);
                        int keyGeneration = cursor.getInt(keyGenerationIndex);
                        String mediaType = cursor.getString(mediaTypeIndex);
                        String cipherPath = cursor.getString(cipherPathIndex);
                        long cipherSize = cursor.getLong(cipherSizeIndex);
                        String thumbPath = cursor.getString(thumbPathIndex);
                        byte[] cryptoHeader = cursor.getBlob(cryptoHeaderIndex);
                        byte[] thumbCryptoHeader = cursor.getBlob(thumbCryptoHeaderIndex);
                        int width = cursor.getInt(widthIndex);
                        int height = cursor.getInt(heightIndex);
                        Integer durationMs = cursor.isNull(durationMsIndex) ? null : Integer.valueOf(cursor.getInt(durationMsIndex));
                        int uploadedChunks = cursor.getInt(uploadedChunksIndex);
                        int chunkCount = cursor.getInt(chunkCountIndex);
                        String state = cursor.getString(stateIndex);
                        long createdAt = cursor.getLong(createdAtIndex);
                        PendingUploadEntity entity = new PendingUploadEntity(localId, uploadId, folderId, keyGeneration, mediaType, cipherPath, cipherSize, thumbPath, cryptoHeader, thumbCryptoHeader, width, height, durationMs, uploadedChunks, chunkCount, state, createdAt);
                        entities.add(entity);
                    }
                    return entities;
                } finally {
                    cursor.close();
                    // Mode 1 hands the statement back as soon as the query finishes, on success or
                    // failure, instead of waiting for finalize().
                    this.statement.release();
                }
            }
            // Single-row mode, used by findByLocalId with id 2.
            default: {
                Cursor cursor = DatabaseQueries.query(this.dao.__db, this.statement);
                try {
                    int localIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "localId");
                    int uploadIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "uploadId");
                    int folderIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "folderId");
                    int keyGenerationIndex = CursorColumns.getColumnIndexOrThrow(cursor, "keyGeneration");
                    int mediaTypeIndex = CursorColumns.getColumnIndexOrThrow(cursor, "mediaType");
                    int cipherPathIndex = CursorColumns.getColumnIndexOrThrow(cursor, "cipherPath");
                    int cipherSizeIndex = CursorColumns.getColumnIndexOrThrow(cursor, "cipherSize");
                    int thumbPathIndex = CursorColumns.getColumnIndexOrThrow(cursor, "thumbPath");
                    int cryptoHeaderIndex = CursorColumns.getColumnIndexOrThrow(cursor, "cryptoHeader");
                    int thumbCryptoHeaderIndex = CursorColumns.getColumnIndexOrThrow(cursor, "thumbCryptoHeader");
                    int widthIndex = CursorColumns.getColumnIndexOrThrow(cursor, "width");
                    int heightIndex = CursorColumns.getColumnIndexOrThrow(cursor, "height");
                    int durationMsIndex = CursorColumns.getColumnIndexOrThrow(cursor, "durationMs");
                    int uploadedChunksIndex = CursorColumns.getColumnIndexOrThrow(cursor, "uploadedChunks");
                    int chunkCountIndex = CursorColumns.getColumnIndexOrThrow(cursor, "chunkCount");
                    int stateIndex = CursorColumns.getColumnIndexOrThrow(cursor, "state");
                    int createdAtIndex = CursorColumns.getColumnIndexOrThrow(cursor, "createdAt");
                    // Only the first row is mapped; a query on the primary key localId has at most
                    // one, and any further rows would be ignored.
                    if (cursor.moveToFirst()) {
                        String localId = cursor.getString(localIdIndex);
                        String uploadId = cursor.isNull(uploadIdIndex) ? null : cursor.getString(uploadIdIndex);
                        String folderId = cursor.getString(folderIdIndex);
                        int keyGeneration = cursor.getInt(keyGenerationIndex);
                        String mediaType = cursor.getString(mediaTypeIndex);
                        String cipherPath = cursor.getString(cipherPathIndex);
                        long cipherSize = cursor.getLong(cipherSizeIndex);
                        String thumbPath = cursor.getString(thumbPathIndex);
                        byte[] cryptoHeader = cursor.getBlob(cryptoHeaderIndex);
                        byte[] thumbCryptoHeader = cursor.getBlob(thumbCryptoHeaderIndex);
                        int width = cursor.getInt(widthIndex);
                        int height = cursor.getInt(heightIndex);
                        Integer durationMs = cursor.isNull(durationMsIndex) ? null : Integer.valueOf(cursor.getInt(durationMsIndex));
                        int uploadedChunks = cursor.getInt(uploadedChunksIndex);
                        int chunkCount = cursor.getInt(chunkCountIndex);
                        String state = cursor.getString(stateIndex);
                        long createdAt = cursor.getLong(createdAtIndex);
                        PendingUploadEntity entity = new PendingUploadEntity(localId, uploadId, folderId, keyGeneration, mediaType, cipherPath, cipherSize, thumbPath, cryptoHeader, thumbCryptoHeader, width, height, durationMs, uploadedChunks, chunkCount, state, createdAt);
                        return entity;
                    }
                    // No match: the caller receives null rather than an exception.
                    return null;
                } finally {
                    cursor.close();
                    // Released in the same finally as the cursor, so both return paths, entity or
                    // null, give it back.
                    this.statement.release();
                }
            }
        }
    }

    /**
     * Mode 0 releases the statement here, when the object is finalized, because its call() branch
     * never does; every other mode releases it in call() and here only delegates to
     * Object.finalize().
     */
    @Override
    public void finalize() throws Throwable {
        switch (this.id) {
            case 0:
                this.statement.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}

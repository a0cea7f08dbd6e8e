/*
 * Runs a prepared folder query on the DAO's database and turns the cursor rows into FolderEntity
 * objects. Kind 0 returns the first row or null and releases its statement after that one use. Any
 * other kind returns a list of every row and leaves the statement open, so the same callable can
 * run again. The cursor is closed in every branch, and the statements of kinds 1 and 2 are
 * released when the callable is finalized.
 */
package app.ids;

import roomdb.RoomStatement;

import android.database.Cursor;

import app.zalmeza.android.data.local.AppDatabase_Impl;

import common.CollectionUtil;

import dbutil.DbUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class FolderQueryCallable implements Callable<Object> {
    /**
     * Selects the branch in call and the cleanup in finalize; findById passes 0.
     */
    public final int queryKind;
    public final RoomStatement statement;
    public final FolderDao dao;

    public FolderQueryCallable(FolderDao folderDao, RoomStatement roomStatement, int i) {
        this.queryKind = i;
        this.dao = folderDao;
        this.statement = roomStatement;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        FolderEntity folderEntity;
        ArrayList arrayList;
        // Kind 0 loads a single folder and releases its statement; the other kinds load lists.
        switch (this.queryKind) {
            case 0:
                Cursor cursor = DbUtil.query((AppDatabase_Impl) this.dao.database, this.statement);
                try {
                    // Column positions are looked up by name once, before any row is read, so the
                    // order of columns in the query does not matter.
                    int columnIndexOrThrow = CollectionUtil.columnIndexOrThrow(cursor, "id");
                    int columnIndexOrThrow2 = CollectionUtil.columnIndexOrThrow(cursor, "ownerId");
                    int columnIndexOrThrow3 = CollectionUtil.columnIndexOrThrow(cursor, "nameCiphertext");
                    int columnIndexOrThrow4 = CollectionUtil.columnIndexOrThrow(cursor, "nameNonce");
                    int columnIndexOrThrow5 = CollectionUtil.columnIndexOrThrow(cursor, "isSingleton");
                    int columnIndexOrThrow6 = CollectionUtil.columnIndexOrThrow(cursor, "currentGeneration");
                    int columnIndexOrThrow7 = CollectionUtil.columnIndexOrThrow(cursor, "rotationPending");
                    int columnIndexOrThrow8 = CollectionUtil.columnIndexOrThrow(cursor, "mediaCount");
                    int columnIndexOrThrow9 = CollectionUtil.columnIndexOrThrow(cursor, "grantCount");
                    int columnIndexOrThrow10 = CollectionUtil.columnIndexOrThrow(cursor, "isMine");
                    int columnIndexOrThrow11 = CollectionUtil.columnIndexOrThrow(cursor, "cachedAt");
                    // Only the first row is read: further matching rows are ignored, and an empty
                    // result gives null.
                    if (cursor.moveToFirst()) {
                        // The integer columns isSingleton, rotationPending and isMine become true
                        // for any non-zero value, so 2 reads as true and 0 as false; cachedAt is
                        // read as a long.
                        folderEntity = new FolderEntity(cursor.getString(columnIndexOrThrow), cursor.getString(columnIndexOrThrow2), cursor.getBlob(columnIndexOrThrow3), cursor.getBlob(columnIndexOrThrow4), cursor.getInt(columnIndexOrThrow5) != 0, cursor.getInt(columnIndexOrThrow6), cursor.getInt(columnIndexOrThrow7) != 0, cursor.getInt(columnIndexOrThrow8), cursor.getInt(columnIndexOrThrow9), cursor.getInt(columnIndexOrThrow10) != 0, cursor.getLong(columnIndexOrThrow11));
                    } else {
                        folderEntity = null;
                    }
                    return folderEntity;
                } finally {
                    cursor.close();
                    // Releasing here, after the cursor is closed, ends the statement's use with
                    // this single call.
                    this.statement.release();
                }
            case 1:
                Cursor cursor2 = DbUtil.query((AppDatabase_Impl) this.dao.database, this.statement);
                try {
                    int columnIndexOrThrow12 = CollectionUtil.columnIndexOrThrow(cursor2, "id");
                    int columnIndexOrThrow13 = CollectionUtil.columnIndexOrThrow(cursor2, "ownerId");
                    int columnIndexOrThrow14 = CollectionUtil.columnIndexOrThrow(cursor2, "nameCiphertext");
                    int columnIndexOrThrow15 = CollectionUtil.columnIndexOrThrow(cursor2, "nameNonce");
                    int columnIndexOrThrow16 = CollectionUtil.columnIndexOrThrow(cursor2, "isSingleton");
                    int columnIndexOrThrow17 = CollectionUtil.columnIndexOrThrow(cursor2, "currentGeneration");
                    int columnIndexOrThrow18 = CollectionUtil.columnIndexOrThrow(cursor2, "rotationPending");
                    int columnIndexOrThrow19 = CollectionUtil.columnIndexOrThrow(cursor2, "mediaCount");
                    int columnIndexOrThrow20 = CollectionUtil.columnIndexOrThrow(cursor2, "grantCount");
                    int columnIndexOrThrow21 = CollectionUtil.columnIndexOrThrow(cursor2, "isMine");
                    int columnIndexOrThrow22 = CollectionUtil.columnIndexOrThrow(cursor2, "cachedAt");
                    // The list is presized to the row count, and moveToNext from the starting
                    // position visits each row in cursor order. No rows gives an empty list, not
                    // null.
                    arrayList = new ArrayList(cursor2.getCount());
                    while (cursor2.moveToNext()) {
                        arrayList.add(new FolderEntity(cursor2.getString(columnIndexOrThrow12), cursor2.getString(columnIndexOrThrow13), cursor2.getBlob(columnIndexOrThrow14), cursor2.getBlob(columnIndexOrThrow15), cursor2.getInt(columnIndexOrThrow16) != 0, cursor2.getInt(columnIndexOrThrow17), cursor2.getInt(columnIndexOrThrow18) != 0, cursor2.getInt(columnIndexOrThrow19), cursor2.getInt(columnIndexOrThrow20), cursor2.getInt(columnIndexOrThrow21) != 0, cursor2.getLong(columnIndexOrThrow22)));
                    }
                    return arrayList;
                } finally {
                    // Only the cursor is closed here; the statement stays open for the next run.
                    cursor2.close();
                }
            default:
                // Any kind other than 0 and 1 maps rows exactly as kind 1 does.
                Cursor cursor3 = DbUtil.query((AppDatabase_Impl) this.dao.database, this.statement);
                try {
                    int columnIndexOrThrow23 = CollectionUtil.columnIndexOrThrow(cursor3, "id");
                    int columnIndexOrThrow24 = CollectionUtil.columnIndexOrThrow(cursor3, "ownerId");
                    int columnIndexOrThrow25 = CollectionUtil.columnIndexOrThrow(cursor3, "nameCiphertext");
                    int columnIndexOrThrow26 = CollectionUtil.columnIndexOrThrow(cursor3, "nameNonce");
                    int columnIndexOrThrow27 = CollectionUtil.columnIndexOrThrow(cursor3, "isSingleton");
                    int columnIndexOrThrow28 = CollectionUtil.columnIndexOrThrow(cursor3, "currentGeneration");
                    int columnIndexOrThrow29 = CollectionUtil.columnIndexOrThrow(cursor3, "rotationPending");
                    int columnIndexOrThrow30 = CollectionUtil.columnIndexOrThrow(cursor3, "mediaCount");
                    int columnIndexOrThrow31 = CollectionUtil.columnIndexOrThrow(cursor3, "grantCount");
                    int columnIndexOrThrow32 = CollectionUtil.columnIndexOrThrow(cursor3, "isMine");
                    int columnIndexOrThrow33 = CollectionUtil.columnIndexOrThrow(cursor3, "cachedAt");
                    arrayList = new ArrayList(cursor3.getCount());
                    while (cursor3.moveToNext()) {
                        arrayList.add(new FolderEntity(cursor3.getString(columnIndexOrThrow23), cursor3.getString(columnIndexOrThrow24), cursor3.getBlob(columnIndexOrThrow25), cursor3.getBlob(columnIndexOrThrow26), cursor3.getInt(columnIndexOrThrow27) != 0, cursor3.getInt(columnIndexOrThrow28), cursor3.getInt(columnIndexOrThrow29) != 0, cursor3.getInt(columnIndexOrThrow30), cursor3.getInt(columnIndexOrThrow31), cursor3.getInt(columnIndexOrThrow32) != 0, cursor3.getLong(columnIndexOrThrow33)));
                    }
                    return arrayList;
                } finally {
                    cursor3.close();
                }
        }
    }

    // List queries keep their statement across calls and release it here.
    @Override // java.lang.Object
    public void finalize() throws Throwable {
        // Kind 0 and any kind above 2 go to the default finalizer, since kind 0 already released
        // its statement in call.
        int kind = this.queryKind;
        RoomStatement roomStatement = this.statement;
        switch (kind) {
            case 1:
                roomStatement.release();
                return;
            case 2:
                roomStatement.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}

/*
 * Runs the pooled update statement from the DAO's valueVector with a generation number and a
 * folder id inside a database transaction, and yields Unit after marking the transaction
 * successful.
 */
package app.ids;

import roomdb.RoomDatabase;
import roomdb.SupportStatementPool;

import runtime.Unit;

import app.zalmeza.android.data.local.AppDatabase_Impl;

import common.StatementPoolImpl;

import sqlite.SqlStatement;

import java.util.concurrent.Callable;

public final class FolderUpdateCallable implements Callable<Object> {
    public final int generation;
    public final String id;
    public final FolderDao dao;

    public FolderUpdateCallable(FolderDao folderDao, int i, String str) {
        this.dao = folderDao;
        this.generation = i;
        this.id = str;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        FolderDao folderDao = this.dao;
        SupportStatementPool statementPoolImpl = (StatementPoolImpl) folderDao.valueVector;
        RoomDatabase appDatabase_Impl = (AppDatabase_Impl) folderDao.database;
        SqlStatement acquire = statementPoolImpl.acquire();
        // Placeholder 1 takes the generation and placeholder 2 takes the id, which must match the
        // parameter order of the pooled statement.
        acquire.bindLong(1, this.generation);
        acquire.bindString(2, this.id);
        // The inner finally ends the transaction and the outer finally returns the statement to
        // the pool, so an update that throws still frees both.
        try {
            appDatabase_Impl.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                appDatabase_Impl.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                appDatabase_Impl.endTransaction();
            }
        } finally {
            statementPoolImpl.release(acquire);
        }
    }
}

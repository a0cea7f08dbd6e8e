/*
 * Writes one boolean flag as a one-parameter update through the DAO's velocityVector statement
 * pool, encoding true as 1 and false as 0, inside a database transaction, and yields Unit.
 */
package app.ids;

import roomdb.RoomDatabase;
import roomdb.SupportStatementPool;

import runtime.Unit;

import app.zalmeza.android.data.local.AppDatabase_Impl;

import common.StatementPoolImpl;

import sqlite.SqlStatement;

import java.util.concurrent.Callable;

public final class FolderFlagUpdateCallable implements Callable<Object> {
    public final boolean rotationPending;
    public final FolderDao dao;

    public FolderFlagUpdateCallable(FolderDao folderDao, boolean z) {
        this.dao = folderDao;
        this.rotationPending = z;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        FolderDao folderDao = this.dao;
        SupportStatementPool statementPoolImpl = (StatementPoolImpl) folderDao.velocityVector;
        RoomDatabase appDatabase_Impl = (AppDatabase_Impl) folderDao.database;
        // The statement is bound before the transaction starts, and the outer finally hands it
        // back to the pool whether or not the update throws.
        SqlStatement acquire = statementPoolImpl.acquire();
        acquire.bindLong(1, this.rotationPending ? 1L : 0L);
        try {
            appDatabase_Impl.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                // If executeUpdateDelete throws, this line is skipped and the transaction ends
                // without being marked successful.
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

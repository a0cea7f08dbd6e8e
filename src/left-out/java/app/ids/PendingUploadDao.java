/*
 * Reads and writes rows of the pending_uploads table as suspending calls on the database handle
 * passed to the constructor. findByLocalId binds the id into a one-placeholder SELECT and hands a
 * PendingUploadQuery in its single-row mode to BufferUtils.performSuspending, so the lookup yields
 * one PendingUploadEntity or null; save wraps the entity in a DaoCall and runs it through
 * BufferUtils.runSuspending.
 */
package app.ids;

import statement.RoomStatement;

import android.os.CancellationSignal;

import adapters.UpsertAdapter;
import continuations.ContinuationFrame;
import coroutines.SuspendBlock;
import daosupport.DaoCall;
import daosupport.InsertAdapter;
import daosupport.InsertStatementFactory;
import daosupport.UpdateStatementFactory;
import dbcalls.BufferUtils;

import app.zalmeza.android.data.local.AppDatabase_Impl;

public final class PendingUploadDao {
    public final AppDatabase_Impl __db;
    public final InsertAdapter __insertAdapterOfPendingUploadEntity;
    public final UpsertAdapter __updateAdapterOfPendingUploadEntity;

    public PendingUploadDao(AppDatabase_Impl appDatabase) {
        this.__db = appDatabase;
        this.__insertAdapterOfPendingUploadEntity = new InsertAdapter(appDatabase, 26);
        this.__updateAdapterOfPendingUploadEntity = new UpsertAdapter(new InsertStatementFactory(appDatabase, 10), 1, new UpdateStatementFactory(appDatabase, 4));
    }

    public final Object findByLocalId(String localId, SuspendBlock continuation) {
        RoomStatement statement = RoomStatement.acquire(1, "SELECT * FROM pending_uploads WHERE localId = ?");
        statement.bindString(1, localId);
        // Mode 2 reaches the query's default branch, which reads only the first row and releases
        // this statement once done.
        return BufferUtils.performSuspending(this.__db, new CancellationSignal(), new PendingUploadQuery(this, statement, 2), continuation);
    }

    public final Object save(PendingUploadEntity entity, ContinuationFrame continuation) {
        DaoCall call = new DaoCall(this, 7, entity);
        return BufferUtils.runSuspending(this.__db, call, continuation);
    }
}

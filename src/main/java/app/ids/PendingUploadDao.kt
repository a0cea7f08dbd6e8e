package app.ids

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

/** The pending_uploads table; Room generates the implementation. */
@Dao
interface PendingUploadDao {
    /** Also rewrites an existing row: callers store each new state of an upload through it. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: PendingUploadEntity)

    @Upsert
    suspend fun save(entity: PendingUploadEntity)

    @Query("SELECT * FROM pending_uploads WHERE localId = :localId")
    suspend fun findByLocalId(localId: String): PendingUploadEntity?

    @Query("DELETE FROM pending_uploads WHERE localId = :localId")
    suspend fun deleteByLocalId(localId: String)

    /** Uploads that a worker can still finish; a failed one has lost its cipher file. */
    @Query("SELECT * FROM pending_uploads WHERE state IN ('staged', 'uploading') ORDER BY createdAt")
    suspend fun getPending(): List<PendingUploadEntity>

    @Query("SELECT * FROM pending_uploads WHERE state != 'done' ORDER BY createdAt")
    fun observePending(): Flow<List<PendingUploadEntity>>
}

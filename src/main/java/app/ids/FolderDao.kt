package app.ids

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

/** The folders table; Room generates the implementation. */
@Dao
interface FolderDao {
    @Query("SELECT * FROM folders WHERE id = :id")
    suspend fun findById(id: String): FolderEntity?

    @Query("SELECT * FROM folders WHERE isMine = 1")
    fun observeMine(): Flow<List<FolderEntity>>

    @Query("SELECT * FROM folders WHERE isMine = 0")
    fun observeShared(): Flow<List<FolderEntity>>

    @Upsert
    suspend fun insertAll(folders: List<FolderEntity>)

    @Query("UPDATE folders SET currentGeneration = :generation WHERE id = :id")
    suspend fun updateGeneration(generation: Int, id: String)

    @Query("DELETE FROM folders WHERE isMine = :isMine")
    suspend fun deleteByOwner(isMine: Boolean)

    /** Replaces one side (own or shared folders) and leaves the other as it is. */
    @Transaction
    suspend fun replaceAll(isMine: Boolean, folders: List<FolderEntity>) {
        deleteByOwner(isMine)
        insertAll(folders)
    }
}

package app.ids

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

/** The media table (the media DAO, under the name its callers use); Room generates the implementation. */
@Dao
interface MediaRepository {
    @Query("SELECT * FROM media WHERE id = :id")
    suspend fun findById(id: String): MediaEntity?

    @Query("SELECT * FROM media WHERE folderId = :folderId")
    suspend fun listForFolder(folderId: String): List<MediaEntity>

    @Query("SELECT COUNT(*) FROM media WHERE serverSide = 1")
    suspend fun countServerSide(): Int

    @Query("SELECT * FROM media WHERE folderId = :folderId ORDER BY createdAt DESC")
    fun observeForFolder(folderId: String): Flow<List<MediaEntity>>

    @Query("SELECT * FROM media ORDER BY createdAt DESC")
    fun observeAll(): Flow<List<MediaEntity>>

    @Upsert
    suspend fun insertAll(media: List<MediaEntity>)

    @Query("DELETE FROM media WHERE id = :id")
    suspend fun deleteById(id: String)

    @Query("DELETE FROM media WHERE folderId = :folderId AND serverSide = 1")
    suspend fun deleteForFolder(folderId: String)

    /** Replaces the folder's server-side rows in one transaction, so no reader sees the folder without them. */
    @Transaction
    suspend fun replaceForFolder(folderId: String, media: List<MediaEntity>) {
        deleteForFolder(folderId)
        insertAll(media)
    }
}

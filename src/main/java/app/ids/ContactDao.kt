/*
 * Room queries over the cached contacts, read as a name-sorted flow and rewritten wholesale by
 * replaceAll.
 */
package app.ids

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

/** The contacts table; Room generates the implementation. */
@Dao
interface ContactDao {
    @Query("SELECT * FROM contacts ORDER BY displayName")
    fun observeAll(): Flow<List<ContactEntity>>

    @Upsert
    suspend fun upsertAll(contacts: List<ContactEntity>)

    @Query("DELETE FROM contacts WHERE connectionId = :id")
    suspend fun deleteById(id: String)

    @Query("DELETE FROM contacts")
    suspend fun deleteAll()

    @Transaction
    suspend fun replaceAll(contacts: List<ContactEntity>) {
        // Both steps share one transaction: rows missing from the new list disappear, and a
        // failing upsert rolls the delete back.
        deleteAll()
        upsertAll(contacts)
    }
}

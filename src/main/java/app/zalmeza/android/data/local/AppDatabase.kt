/*
 * Room builds the local database from this abstract class. The four entities in the annotation
 * become tables, and each abstract method returns the DAO that Room generates for them. The schema
 * is at version 2, and MIGRATION_1_2 brings a version-1 file forward.
 */
package app.zalmeza.android.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import app.ids.AddServerSideMigration
import app.ids.ContactDao
import app.ids.ContactEntity
import app.ids.FolderDao
import app.ids.FolderEntity
import app.ids.MediaEntity
import app.ids.MediaRepository
import app.ids.PendingUploadDao
import app.ids.PendingUploadEntity

/** The local cache "zalmeza.db"; version 2 added media.serverSide. */
@Database(
    entities = [FolderEntity::class, MediaEntity::class, PendingUploadEntity::class, ContactEntity::class],
    version = 2,
    exportSchema = false,
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun pendingUploadDao(): PendingUploadDao

    abstract fun folderDao(): FolderDao

    /**
     * The return type is MediaRepository, so Room generates that type's implementation just as it
     * does for the other DAOs.
     */
    abstract fun mediaDao(): MediaRepository

    abstract fun contactDao(): ContactDao

    companion object {
        @JvmField
        val MIGRATION_1_2: Migration = AddServerSideMigration(1, 2)
    }
}

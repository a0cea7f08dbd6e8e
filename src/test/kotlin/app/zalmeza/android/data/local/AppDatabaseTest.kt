/*
 * Checks two behaviours of the app's on-device database. First, a file written in the version-1
 * layout keeps its media rows once the app opens and upgrades it, and those rows come back with
 * serverSide set. Second, replacing the user's own folders leaves the folders marked as not hers
 * untouched. Both tests reach the database through the application's appServices, so the first
 * test has to write its file before that happens.
 */
package app.zalmeza.android.data.local

import android.database.sqlite.SQLiteDatabase
import app.ids.FolderEntity
import app.zalmeza.android.ZalmeZaApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val app = RuntimeEnvironment.getApplication() as ZalmeZaApplication

    /** Version 1 of zalmeza.db: the same tables, media without serverSide. */
    private val v1 = listOf(
        "CREATE TABLE folders (id TEXT NOT NULL, ownerId TEXT NOT NULL, nameCiphertext BLOB NOT NULL, nameNonce BLOB NOT NULL, isSingleton INTEGER NOT NULL, currentGeneration INTEGER NOT NULL, rotationPending INTEGER NOT NULL, mediaCount INTEGER NOT NULL, grantCount INTEGER NOT NULL, isMine INTEGER NOT NULL, cachedAt INTEGER NOT NULL, PRIMARY KEY(id))",
        "CREATE TABLE media (id TEXT NOT NULL, folderId TEXT NOT NULL, keyGeneration INTEGER NOT NULL, mediaType TEXT NOT NULL, cryptoHeader BLOB NOT NULL, thumbCryptoHeader BLOB NOT NULL, sizeBytes INTEGER NOT NULL, chunkSizeBytes INTEGER NOT NULL, durationMs INTEGER, width INTEGER NOT NULL, height INTEGER NOT NULL, createdAt INTEGER NOT NULL, PRIMARY KEY(id))",
        "CREATE TABLE pending_uploads (localId TEXT NOT NULL, uploadId TEXT, folderId TEXT NOT NULL, keyGeneration INTEGER NOT NULL, mediaType TEXT NOT NULL, cipherPath TEXT NOT NULL, cipherSize INTEGER NOT NULL, thumbPath TEXT NOT NULL, cryptoHeader BLOB NOT NULL, thumbCryptoHeader BLOB NOT NULL, width INTEGER NOT NULL, height INTEGER NOT NULL, durationMs INTEGER, uploadedChunks INTEGER NOT NULL, chunkCount INTEGER NOT NULL, state TEXT NOT NULL, createdAt INTEGER NOT NULL, PRIMARY KEY(localId))",
        "CREATE TABLE contacts (connectionId TEXT NOT NULL, peerId TEXT NOT NULL, username TEXT NOT NULL, displayName TEXT NOT NULL, publicKey BLOB NOT NULL, status TEXT NOT NULL, direction TEXT NOT NULL, createdAt INTEGER NOT NULL, respondedAt INTEGER, PRIMARY KEY(connectionId))",
        "INSERT INTO media VALUES ('m1', 'f1', 3, 'image', x'01', x'02', 2048, 1048576, NULL, 640, 480, 1700000000000)",
    )

    @Test
    fun migrationFromVersion1KeepsMediaRowsAndMarksThemServerSide() {
        // getDatabasePath only names the file. mkdirs creates its directory so that
        // openOrCreateDatabase can create the file there.
        val file = app.getDatabasePath("zalmeza.db").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            v1.forEach(db::execSQL)
            // Setting user_version to 1 marks the file as the old layout; without it the file
            // would report version 0.
            db.version = 1
        }
        // Touching the app's database here opens the file written above, so the upgrade runs on it
        // before row "m1" is read back.
        val media = runBlocking { app.appServices.database.mediaDao().findById("m1") }!!
        // The expected list mixes Int and Long literals because a boxed Int 2048 never equals a
        // Long 2048, so each literal has to match the type of the field it is compared with.
        assertEquals(listOf("f1", 3, 2048L, 640), listOf(media.folderId, media.keyGeneration, media.sizeBytes, media.width))
        assertTrue(media.serverSide)
    }

    @Test
    fun replacingOwnFoldersLeavesSharedFolders() = runBlocking {
        val dao = app.appServices.database.folderDao()
        fun folder(id: String, mine: Boolean) =
            FolderEntity(id, "owner", byteArrayOf(1), byteArrayOf(2), false, 1, false, 0, 0, mine, 0L)
        dao.insertAll(listOf(folder("mine-old", true), folder("shared", false)))
        // Only rows with isMine true are expected to be swapped: mine-old goes, mine-new arrives
        // and shared stays.
        dao.replaceAll(true, listOf(folder("mine-new", true)))
        // first() reads each flow's current list once.
        assertEquals(listOf("mine-new"), dao.observeMine().first().map { it.id })
        assertEquals(listOf("shared"), dao.observeShared().first().map { it.id })
    }
}

/*
 * Moves encrypted media between device storage, the media database and the upload queue.
 * storeUpload uses a preference to decide whether a new package becomes a device-only database row
 * or is handed to the pending upload repository. restoreMedia fetches an item's encrypted files
 * and re-encrypts them under the key of a newly created single-item folder. It then queues the
 * copy for upload. purgeFolder re-encrypts a folder's device-only items under the folder's current
 * key generation, queues them and deletes the local copies. Folder keys come from the BytesCache
 * and are wiped as soon as re-encryption returns or throws.
 */
package app.media

import app.ids.FolderDao
import app.ids.MediaEntity
import app.ids.MediaRepository
import app.settings.PreferenceStore
import app.util.wipe
import app.storage.BytesCache
import java.io.File
import java.util.UUID

class MediaSyncManager(
    private val preferences: PreferenceStore,
    private val uploads: PendingUploadRepository,
    private val staging: LocalMediaStore2,
    private val localMedia: LocalMediaStore,
    private val mediaDao: MediaRepository,
    private val folders: FolderDao,
    private val folderRepository: FolderRepository2,
    private val decryptor: ImportContext,
    private val vault: BytesCache,
) {
    /** The device's media files (account screen: cache size). */
    @JvmField
    val mediaStore = localMedia

    /** How many media rows are stored on the server. */
    suspend fun serverSideImageCount() = mediaDao.countServerSide()

    /**
     * Returns the id under which the media is tracked: localId on the device-only path, otherwise
     * whatever uploads.stage returns.
     */
    suspend fun storeUpload(
        folderId: String,
        folderGeneration: Int,
        mediaType: String,
        pkg: EncryptedPackage,
        localId: String,
    ): String {
        // A missing preference reads as true, so queueing an upload is the default path.
        if (!preferences.sharedPreferences.getBoolean("store_on_server", true)) {
            // Server storage is turned off: keep the encrypted files on the device
            // and record them as local media instead of queueing an upload.
            localMedia.keepLocally(localId, pkg.cipherFile, pkg.thumbFile)
            mediaDao.insertAll(
                listOf(
                    MediaEntity(
                        localId,
                        folderId,
                        folderGeneration,
                        mediaType,
                        pkg.cryptoHeader,
                        pkg.thumbCryptoHeader,
                        pkg.cipherSize,
                        1_048_576,
                        pkg.durationMs,
                        pkg.width,
                        pkg.height,
                        System.currentTimeMillis(),
                        false,
                    ),
                ),
            )
            return localId
        }
        return uploads.stage(folderId, folderGeneration, mediaType, pkg, localId)
    }

    suspend fun restoreMedia(mediaId: String, folderName: String): String? {
        val record = mediaDao.findById(mediaId) ?: return null
        // File(staging.folder, "x.bin").parentFile is staging.folder itself, so cacheDir is its
        // "resource" subdirectory.
        val cacheDir = File(File(staging.folder, "x.bin").parentFile, "resource")
        // fetch yields the encrypted media file and its thumbnail as a pair; a null result stops
        // the restore before any folder is created.
        val files = SourceFileFetch(decryptor, record, cacheDir).fetch()
            ?: return null
        try {
            // The copy goes into a newly created single-item folder; any other result or a null value ends
            // the restore with null.
            val target = when (val result = folderRepository.createFolder(folderName, isSingleton = true)) {
                is SuccessResult<*> -> result.value as FolderRecord? ?: return null
                else -> return null
            }
            // The source key must match the generation and folder the record was encrypted under,
            // or the old headers cannot be opened.
            val sourceKek = vault.getFolderKey(record.keyGeneration, record.folderId)
                ?: return null
            // Generation 1 here must agree with the keyGeneration passed to uploads.stage below,
            // or the staged copy would name a key it was not encrypted with.
            val newKek = vault.getFolderKey(folderKeyGeneration = 1, folderId = target.folderId)
                ?: return null
            val localId = UUID.randomUUID().toString()
            val pkg = try {
                staging.rekeyMedia(
                    localId,
                    files.first,
                    files.second,
                    sourceKek,
                    record.cryptoHeader,
                    record.thumbCryptoHeader,
                    newKek,
                    record.width,
                    record.height,
                    record.durationMs,
                )
            } finally {
                // Both keys are wiped in finally even when rekeyMedia throws; the elvis after the
                // block then turns a null package into a null result.
                sourceKek.wipe()
                newKek.wipe()
            } ?: return null
            uploads.stage(target.folderId, keyGeneration = 1, mediaType = record.mediaType, pkg, localId)
            // The caller gets the new folder's id, not the id of the copied media.
            return target.folderId
        } finally {
            // Only the copies downloaded to the temporary resource directory are removed.
            if (files.first.parentFile == cacheDir) {
                files.first.delete()
                files.second.delete()
            }
        }
    }

    // Re-encrypts each device-only item of the folder with its current key generation,
    // queues it for upload and then removes the local copy and its database row.
    suspend fun purgeFolder(folderId: String): Int {
        val items = mediaDao.listForFolder(folderId)
        if (items.isEmpty()) return 0
        // If the folder row is not found, nothing is processed and 0 is returned.
        val destination = folders.findById(folderId)
            ?: return 0
        val destinationGeneration = destination.currentGeneration
        var count = 0
        for (item in items) {
            val dir = localMedia
            val id = item.mediaId
            // An item is skipped unless both "<id>.bin" and "<id>.thumb" exist as regular files in
            // ownedDir.
            val files = dir.ownedDir.resolve("$id.bin")
                .takeIf { it.isFile }
                ?.to(dir.ownedDir.resolve("$id.thumb"))
                ?.takeIf { it.second.isFile }
                ?: continue
            val sourceKek = vault.getFolderKey(item.keyGeneration, item.folderId)
                ?: continue
            // Same folder, newer key: an item stored at generation 2 in a folder now at generation
            // 3 is decrypted with key 2 and re-encrypted with key 3.
            val newKek = vault.getFolderKey(destinationGeneration, item.folderId)
                ?: continue
            val pkg = try {
                staging.rekeyMedia(
                    item.mediaId,
                    files.first,
                    files.second,
                    sourceKek,
                    item.cryptoHeader,
                    item.thumbCryptoHeader,
                    newKek,
                    item.width,
                    item.height,
                    item.durationMs,
                )
            } finally {
                sourceKek.wipe()
                newKek.wipe()
            } ?: continue
            uploads.stage(
                item.folderId,
                destinationGeneration,
                item.mediaType,
                pkg,
                item.mediaId,
            )
            // The local files and the row are removed only after stage returns, so an exception
            // from stage leaves them in place.
            localMedia.deleteLocal(item.mediaId)
            mediaDao.deleteById(item.mediaId)
            count += 1
        }
        // Counts only items that reached the upload queue; skipped items keep their files and
        // rows, so a later call can process them again.
        return count
    }
}

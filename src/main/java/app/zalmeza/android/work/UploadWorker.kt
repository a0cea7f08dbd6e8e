/*
 * Uploads one locally encrypted media file to the server, resuming from whichever chunks the
 * server reports as missing, then sends the thumbnail and completes the upload. A pending-upload
 * row keyed by the "localId" input holds the shared state across runs, including the server upload
 * id once one has been created, so a retried run continues the same upload. After completion the
 * staged files are handed to the local media store, the pending row is deleted and the folder is
 * synced. Failures update the row and retry until the attempt limit.
 */
package app.zalmeza.android.work

import android.content.Context
import android.util.Base64
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.di.AppContainer
import app.ids.PendingUploadEntity
import app.media.LocalMediaStore
import app.media2.UploadCompleteRequest
import app.media2.UploadCreateRequest
import app.media2.UploadStateDto
import app.zalmeza.android.ZalmeZaApplication
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.io.RandomAccessFile
import kotlin.coroutines.cancellation.CancellationException

class UploadWorker(
    context: Context,
    parameters: WorkerParameters,
) : CoroutineWorker(context, parameters) {
    override suspend fun doWork(): Result {
        // Without a localId no row can be found, so the work fails for good; a missing row or one
        // already "done" counts as success, so rerunning finished work does nothing.
        val localId = inputData.getString("localId") ?: return Result.failure()
        val dao = getAppComponent().database.pendingUploadDao()
        val entity = dao.findByLocalId(localId) ?: return Result.success()
        if (entity.state == "done") return Result.success()

        val connectionProvider = getAppComponent().connectionProvider
        val api = connectionProvider.apiService
        val cipherFile = File(entity.cipherPath)
        // With no cipher file there is nothing to send, so the row is marked "failed" and the work
        // ends without a retry.
        if (!cipherFile.exists()) {
            dao.insert(PendingUploadEntity.copy(entity, null, 0, "failed", 0x2002))
            return Result.failure()
        }

        try {
            // A stored uploadId from an earlier attempt is reused; only the first run creates an
            // upload, and it saves the id before any chunk is sent.
            val uploadId = entity.uploadId
                ?: createUpload(
                    entity = entity,
                    folderId = entity.folderId,
                    cipherSize = entity.cipherSize,
                    keyGeneration = entity.keyGeneration,
                ).also { upload ->
                    dao.insert(
                        PendingUploadEntity.copy(
                            entity, upload.id,
                            0, "uploading", 0x2000,
                        )
                    )
                }.id

            // Which chunks remain is decided by the server's state, not by local progress, and
            // each chunk response replaces it, so the thumbnail check below sees the latest state.
            var state = api.getUpload(uploadId)

            RandomAccessFile(cipherFile, "r").use { raf ->
                // Chunks are 1 MiB slices of the cipher file; the last one may be shorter.
                state.missingChunks.forEachIndexed { _, index ->
                    val start = (index as Int).toLong() * 1048576L
                    // Worked example: with cipherSize 2,600,000, chunk 2 starts at 2,097,152 and
                    // reads min(1,048,576, 502,848) = 502,848 bytes.
                    val len = minOf(1048576L, entity.cipherSize - start).toInt()
                    val bytes = ByteArray(len)
                    raf.seek(start)
                    raf.readFully(bytes)
                    state = api.updateUploadChunk(uploadId, index, bytes.toRequestBody(mediaType))
                    bytes.fill(0)
                    val uploaded = state.receivedChunks.size
                    // The row is read again instead of reusing entity, so fields written since the
                    // start are kept; the count comes from the server's receivedChunks.
                    val current = dao.findByLocalId(localId)!!
                    dao.insert(PendingUploadEntity.copy(current, null, uploaded, null, 0x8002))
                    setProgress(buildProgress(uploaded, state.chunkCount))
                    // This return leaves doWork from inside the lambda, and use still closes the
                    // file.
                    if (isStopped) return Result.retry()
                }
            }

            // The thumbnail is sent only when the server lacks it and the file exists locally;
            // otherwise it is skipped.
            if (!state.thumbReceived) {
                val thumbFile = File(entity.thumbPath)
                if (thumbFile.exists()) {
                    val bytes = thumbFile.readBytes()
                    api.updateUploadThumb(uploadId, bytes.toRequestBody(mediaType))
                }
            }

            val media = api.completeUpload(
                uploadId,
                UploadCompleteRequest(
                    Base64.encodeToString(entity.cryptoHeader, Base64.NO_WRAP),
                    Base64.encodeToString(entity.thumbCryptoHeader, Base64.NO_WRAP),
                    entity.width,
                    entity.height,
                    entity.durationMs,
                ),
            )

            val mediaFileStore = getAppComponent().localMediaStore as LocalMediaStore
            val moved = mediaFileStore.adoptStagedFiles(cipherFile, File(entity.thumbPath), media.id)
            // When the staged files cannot be adopted under the server media id, the local media
            // row for localId is removed.
            if (!moved) {
                getAppComponent().database.mediaDao().deleteById(localId)
            }
            dao.deleteByLocalId(localId)
            getAppComponent().folderRepository2.syncFolder(entity.folderId)
            return Result.success(workDataOf("mediaId" to media.id))
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it is not handled as an upload error below.
            throw e
        } catch (_: Exception) {
            // Put the pending entry back into the uploading state before the retry decision.
            val current = dao.findByLocalId(localId)
            if (current != null) {
                dao.insert(PendingUploadEntity.copy(current, null, 0, "uploading", 0x2002))
            }
            // runAttemptCount starts at 0, so attempts 0 to 9 retry and the eleventh run fails.
            return if (runAttemptCount < 10) Result.retry() else Result.failure()
        }
    }

    private suspend fun createUpload(
        entity: PendingUploadEntity,
        folderId: String,
        cipherSize: Long,
        keyGeneration: Int,
    ): UploadStateDto {
        return getAppComponent().connectionProvider.apiService.createUpload(
            folderId,
            UploadCreateRequest(
                cipherSize,
                keyGeneration,
                entity.mediaType,
            ),
        )
    }

    fun buildProgress(done: Int, total: Int): Data {
        // Integer percent, e.g. 3 of 8 chunks gives 37; a total of 0 gives 0 instead of dividing
        // by zero.
        val percent = if (total == 0) 0 else (done * 100 / total)
        return workDataOf(
            "progress" to percent,
            "localId" to inputData.getString("localId"),
        )
    }

    /**
     * The cast throws unless the application object is a ZalmeZaApplication.
     */
    fun getAppComponent(): AppContainer =
        (applicationContext as ZalmeZaApplication).appServices

    companion object {
        /**
         * Content type shared by the chunk and thumbnail bodies.
         */
        private val mediaType = "application/octet-stream".toMediaType()
    }
}

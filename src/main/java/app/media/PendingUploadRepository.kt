/*
 * Records staged encrypted uploads through the DAO and schedules one WorkManager upload job per
 * local id. stage inserts a row with status "staged" and zero progress, then enqueues;
 * enqueuePending re-enqueues each row that getPending returns. Each job needs a connected network,
 * backs off exponentially from 30 seconds and is unique per local id.
 */
package app.media

import android.content.Context
import app.ids.PendingUploadEntity
import app.ids.PendingUploadDao
import app.zalmeza.android.work.UploadWorker
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import java.util.concurrent.TimeUnit

class PendingUploadRepository(
    val context: Context,
    val dao: PendingUploadDao,
    val staging: LocalMediaStore2
) {
    /** The uploads not yet done, as [UploadProgress] items. */
    val pendingFlow = SuspendBlockFlow(dao.observePending(), 1)

    suspend fun stage(
        folderId: String,
        keyGeneration: Int,
        mediaType: String,
        pkg: EncryptedPackage,
        localId: String
    ): String {
        // The row is inserted before enqueueing because the job's input data carries only the
        // local id, not the package details.
        dao.insert(
            PendingUploadEntity(
                localId,
                null,
                folderId,
                keyGeneration,
                mediaType,
                pkg.cipherFile.absolutePath,
                pkg.cipherSize,
                pkg.thumbFile.absolutePath,
                pkg.cryptoHeader,
                pkg.thumbCryptoHeader,
                pkg.width,
                pkg.height,
                pkg.durationMs,
                0,
                pkg.chunkCount,
                "staged",
                System.currentTimeMillis()
            )
        )
        enqueueUpload(localId)
        return localId
    }

    /**
     * Each id from getPending is scheduled again; the unique-work policy absorbs ids whose job is
     * still waiting or running.
     */
    suspend fun enqueuePending() {
        dao.getPending().forEach { enqueueUpload(it.localId) }
    }

    private fun enqueueUpload(localId: String) {
        val request = OneTimeWorkRequestBuilder<UploadWorker>()
            .setInputData(workDataOf("localId" to localId))
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
            .addTag("zalmeza-upload")
            .build()
        // With KEEP and one work name per local id, enqueueing an id whose job is still pending or
        // running adds no duplicate, so repeated calls are harmless.
        WorkManager.getInstance(context)
            .beginUniqueWork("zalmeza-upload:$localId", ExistingWorkPolicy.KEEP, request)
            .enqueue()
    }
}

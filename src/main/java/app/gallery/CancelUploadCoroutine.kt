/*
 * Cancels the WorkManager unique work named after one local upload id, then deletes that upload's
 * staged local data and then its database row.
 */
package app.gallery

import androidx.work.WorkManager

class CancelUploadCoroutine(
    private val viewModel: FolderViewModel,
    private val localId: String
) {
    suspend fun cancel() {
        val uploads = viewModel.uploads
        val context = uploads.context

        val workManager = WorkManager.getInstance(context)
        val workName = "zalmeza-upload:$localId"

        workManager.cancelUniqueWork(workName)

        uploads.staging.deleteLocal(localId)
        uploads.dao.deleteByLocalId(localId)
    }
}

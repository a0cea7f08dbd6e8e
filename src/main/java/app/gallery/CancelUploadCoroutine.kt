package app.gallery

import androidx.work.WorkManager

class CancelUploadCoroutine(
    private val viewModel: FolderViewModel,
    private val workName: String
) {
    suspend fun cancel() {
        val uploads = viewModel.uploads
        val context = uploads.context

        val workManager = WorkManager.getInstance(context)
        // This must match the unique work name used at enqueue, or nothing is cancelled.
        val name = "zalmeza-upload:$workName"

        workManager.cancelUniqueWork(name)

        uploads.staging.deleteLocal(workName)
        uploads.dao.deleteByLocalId(workName)
    }
}

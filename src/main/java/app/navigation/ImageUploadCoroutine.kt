/*
 * Encrypts a captured image with its folder's current-generation key, stages it, and passes the
 * blob to the media sync manager. `run` wraps `upload`, so the busy flag is cleared and the screen
 * is popped even when the upload returns early or throws.
 */
package app.navigation

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.di.AppContainer
import app.util.BufferUtils

class ImageUploadCoroutine(private val container: AppContainer,val folderId: String,
                           private val imageBytes: ByteArray, private val nav: NavController, private val busy: MutableState<Any?>) {
    /** The capture screen's task (its callers' UploadBytesTask): the upload, then the busy flag lowered and the screen left. */
    suspend fun run() = try { upload() } finally { busy.value = false; nav.popBackStack() }

    private suspend fun upload()
    {
        // A missing folder or key ends the upload silently, and `run` still leaves the screen.
        val folder = container.database.folderDao().findById(folderId) ?: return
        val folderMaterial = container.preferencesStore.getFolderKey(folder.currentGeneration,folderId) ?: return
        try {
            // The same random id names both the staged blob and the upload.
            val imageId = java.util.UUID.randomUUID().toString()
            val blob = container.stagingStore.saveEncrypted(imageId, imageBytes, folderMaterial)
            container.mediaSyncManager.storeUpload(folderId, folder.currentGeneration, "image", blob, imageId)
        } finally {
            // The key bytes are wiped even if staging or `storeUpload` throws.
            BufferUtils.wipe(folderMaterial)
        }
    }
}

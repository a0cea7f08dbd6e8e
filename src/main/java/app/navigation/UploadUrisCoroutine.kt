/*
 * Imports a list of URIs into one folder, one at a time, through ImageImportTask. All the imports
 * share a single copy of the folder's current-generation key. The key is wiped once the loop
 * finishes or throws. Unlike the capture coroutines, this touches no navigation or busy state.
 */
package app.navigation

import android.net.Uri
import app.di.AppContainer
import app.media.ImageImportTask
import app.util.BufferUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UploadUrisCoroutine(private val container: AppContainer,val folderId: String,private val uris: List<Uri>) {
    public suspend fun run()
    {
        val database = container.database
        // A missing folder or key returns before any URI is imported.
        val folder = database.folderDao().findById(folderId) ?: return
        val vaultSettings = container.preferencesStore
        val folderMaterial =
            vaultSettings.getFolderKey(folder.currentGeneration, folderId)
                ?: return
        try {
            // Each URI is imported on the IO dispatcher, one after another.
            for (uri in uris) {
                val pipeline = container.importPipeline
                // An exception from one import stops the loop, so later URIs are skipped; the key
                // is still wiped.
                withContext(Dispatchers.IO) {
                    ImageImportTask(folder.currentGeneration,uri,pipeline,
                                folderId, folderMaterial)() }
            }
        } finally {
            BufferUtils.wipe(folderMaterial)
        }
    }
}

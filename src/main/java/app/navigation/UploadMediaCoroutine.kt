/*
 * Uploads a spilled video file to a folder. It reads the width, height, duration and one frame,
 * streams the file through the staging store with the folder key, and hands the blob to the sync
 * manager. Nested `finally` blocks wipe the key first and then the spill file, whatever the
 * outcome. `run` then lowers the busy flag and pops the screen.
 */
package app.navigation

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.di.AppContainer
import app.media.SpillFile
import vault.Mp4Atoms
import app.util.BufferUtils
import java.util.UUID

class UploadMediaCoroutine(private val container: AppContainer, private val folderId:String,
                           private val mediaItem: SpillFile, private val nav: NavController, private val busy: MutableState<Any?>) {
    /** The capture screen's task (its callers' FileCopyJob): the upload, then the busy flag lowered and the screen left. */
    suspend fun run() = try { upload() } finally { busy.value = false; nav.popBackStack() }

    private suspend fun upload()
    {
        // The outer `try` makes `mediaItem.wipe()` run even on the early returns for a missing
        // folder or key.
        try {
            val folder = container.database.folderDao().findById(folderId) ?: return
            val folderMaterial =
                container.preferencesStore.getFolderKey(folder.currentGeneration, folderId) ?: return
            try{
                // If this throws, nothing is staged, but the key and the spill file are still
                // wiped.
                Mp4Atoms.walkBlob(mediaItem)
                val video = mediaItem.file
                val retriever = MediaMetadataRetriever()
                // These defaults stay when metadata is absent or unparsable. For example, a width
                // string that is not a number gives `toIntOrNull` null, so the width is 0.
                var width = 0
                var height = 0
                var duration: Int? = null
                var frame: Bitmap? = null
                try {
                    retriever.setDataSource(video.absolutePath)
                    width = retriever.extractMetadata(
                        MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                        ?.toIntOrNull() ?: 0
                    height = retriever.extractMetadata(
                        MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                        ?.toIntOrNull() ?: 0
                    duration = retriever.extractMetadata(
                        MediaMetadataRetriever.METADATA_KEY_DURATION)?.toIntOrNull()
                    frame = retriever.frameAtTime
                } catch (_: RuntimeException) {
                    // Keep whatever metadata was read so far and upload anyway.
                } finally {
                    // A failing release() is ignored.
                    runCatching { retriever.release() }
                }
                // The same random id names the staged stream and the upload.
                val mediaId = UUID.randomUUID().toString()
                val blob = container.stagingStore.saveStream(
                    mediaId,
                    video.inputStream(),
                    video.length(),
                    folderMaterial, width, height, duration, frame
                )
                // The frame is recycled only after `saveStream` has received it.
                frame?.recycle()
                container.mediaSyncManager.storeUpload(folderId,folder.currentGeneration,"video",blob,mediaId)
            }finally {
                BufferUtils.wipe(folderMaterial)
            }
        }finally {
            mediaItem.wipe()
        }
    }
}

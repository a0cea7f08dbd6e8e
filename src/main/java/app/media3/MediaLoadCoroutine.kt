/*
 * Loads one media item for the viewer and publishes the outcome into its state flow. It looks up
 * the record, then sets the media and the save permission from its folder. Videos get a
 * VideoBuffer whose data source is built from the folder key, the remote URL, the stored token and
 * any local cache file. Other media go through fetchMedia, whose result picks bitmap, unavailable,
 * damaged or error.
 */
package app.media3

import app.zalmeza.android.R
import androidx.media3.datasource.DataSource
import app.media.NoBitmap
import app.media.NotFound
import app.media.ReadyBitmap
import app.media.ThumbnailJob
import app.media.fetchMedia
import video.VideoBuffer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class MediaLoadCoroutine(
    private val controller: MediaViewerViewModel,
    private val id: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val stateFlow = controller.state
        val media = controller.mediaDao.findById(id)
        // An unknown id ends loading as unavailable.
        if (media == null) {
            stateFlow.update { it.copy(loading = false, unavailable = true) }
            return
        }
        val folder = controller.folderDao.findById(media.folderId)
        // Saving to the device is offered only when the folder exists and isMine is true.
        stateFlow.update { it.copy(media = media, canSaveToDevice = folder != null && folder.isMine) }
        val decryptor = controller.decryptor
        if (media.mediaType == "video") {
            val keyStore = decryptor.vault
            val key = keyStore.getFolderKey(media.keyGeneration, media.folderId)
            val source: VideoBuffer? = if (key != null) {
                val mediaId = media.mediaId
                val url = decryptor.client.mediaUrl + mediaId + "/blob"
                val token = keyStore.preferences().getString("access_token", null) ?: ""
                val file = decryptor.local.binFileFor(mediaId)
                // A cache file is passed on only when it exists as a regular file.
                val cachedFile = if (file.isFile) file else null
                val size = media.sizeBytes
                if (size < 0L) {
                    throw IllegalArgumentException("size must not be negative")
                }
                // Stored blobs come in 1 MiB chunks, each carrying 16 extra bytes.
                val plainSize = if (size == 0L) {
                    0L
                } else {
                    val chunks = size / 1048576
                    val rest = size % 1048576
                    if (rest == 0L) chunks * 1048560 else chunks * 1048560 + (rest - 16)
                }
                // The factory builds a new ThumbnailJob data source each time one is asked for.
                VideoBuffer(url, key, DataSource.Factory { ThumbnailJob(decryptor, url, token, key, media, plainSize, cachedFile).invoke() as DataSource })
            } else {
                null
            }
            stateFlow.update {
                // A missing folder key yields no source, so the video is marked unavailable.
                if (source == null) {
                    it.copy(loading = false, unavailable = true)
                } else {
                    it.copy(video = source, loading = false)
                }
            }
            return
        }
        when (val image = fetchMedia(decryptor, media)) {
            is ReadyBitmap -> stateFlow.update { it.copy(bitmap = image.bitmap, loading = false) }
            NotFound -> stateFlow.update { it.copy(loading = false, unavailable = true) }
            NoBitmap -> stateFlow.update { it.copy(loading = false, damaged = true) }
            else -> stateFlow.update { it.copy(loading = false, error = R.string.error_invalid_response) }
        }
    }
}

package app.media3

import app.media.BlobDataSourceFactory
import app.media.MediaLoadResult
import app.player.VideoSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class MediaLoadCoroutine(
    private val controller: MediaController,
    private val lookup: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val lastState = controller.uiState
        val media = controller.mediaDao.findById(lookup)
        // An unknown id ends loading with notFound and leaves the rest of the state untouched.
        if (media == null) {
            lastState.update { it.copy(isLoading = false, notFound = true) }
            return
        }
        val folder = controller.folderDao.findById(media.folderId)
        // folderLocked is false when the folder record is missing.
        lastState.update { it.copy(media = media, folderLocked = folder != null && folder.isLocked) }
        val repository = controller.repository
        if (media.type == "video") {
            val keyStore = repository.keyStore
            val key = keyStore.unwrapKey(media.encryptedKey, media.folderId)
            // A key that cannot be unwrapped yields no source, which is reported below as
            // notFound.
            val source: VideoSource? = if (key != null) {
                val mediaId = media.id
                val url = "https://media.example/api/v1/media/" + mediaId + "/blob"
                val token = keyStore.preferences().getString("access_token", null) ?: ""
                val file = repository.blobCache.fileFor(mediaId)
                // Only an existing regular file is handed on as cache; otherwise null.
                val cachedFile = if (file.isFile) file else null
                val size = media.size
                if (size < 0L) {
                    throw IllegalArgumentException("size must not be negative")
                }
                // Stored blobs come in 1 MiB chunks, each carrying 16 extra bytes.
                val plainSize = if (size == 0L) {
                    0L
                } else {
                    val chunks = size / 1048576
                    val rest = size % 1048576
                    // A size of 1048676 is one full chunk plus 100 bytes, giving 1048560 + 84 =
                    // 1048644 plain bytes. A size of exactly 2097152 gives 2097120.
                    if (rest == 0L) chunks * 1048560 else chunks * 1048560 + (rest - 16)
                }
                VideoSource(url, key, BlobDataSourceFactory(repository, url, token, key, media, plainSize, cachedFile))
            } else {
                null
            }
            lastState.update {
                if (source == null) {
                    it.copy(isLoading = false, notFound = true)
                } else {
                    it.copy(videoSource = source, isLoading = false)
                }
            }
            return
        }
        // Non-video media are loaded as images, and every outcome clears isLoading.
        when (val blob = repository.loadImage(media)) {
            is MediaLoadResult.Decoded -> lastState.update { it.copy(image = blob.image, isLoading = false) }
            MediaLoadResult.Missing -> lastState.update { it.copy(isLoading = false, notFound = true) }
            MediaLoadResult.Unsupported -> lastState.update { it.copy(isLoading = false, isUnsupported = true) }
            MediaLoadResult.Failed -> lastState.update { it.copy(isLoading = false, errorMessage = 2131820661) }
        }
    }
}

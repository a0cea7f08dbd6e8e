package app.media3

import app.zalmeza.android.R
import app.ids.MediaEntity
import app.media.TransformedBytesLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

internal class MediaBlobCoroutine(
    private val state: MediaViewerViewModel,
    private val key: MediaEntity,
    private val uri: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val lastState = state.state
        val bytes = TransformedBytesLoader(state.decryptor, key).load()
        // Bytes that cannot be read end the upload with an error before any request is built.
        if (bytes == null) {
            lastState.update { it.copy(reporting = false, error = R.string.error_generic) }
            return
        }
        // runCatching stops a failed upload from skipping the wipe below.
        val result = runCatching {
            val api = state.api
            val idPart = key.mediaId.toRequestBody(MediaViewerViewModel.plainTextType)
            val namePart = uri.trim().toRequestBody(MediaViewerViewModel.plainTextType)
            val filePart = MultipartBody.Part.create(bytes.toRequestBody(MediaViewerViewModel.jpegType))
            api.createReport(idPart, namePart, filePart)
        }
        // Clear the decrypted bytes once they have been sent.
        bytes.fill(0)
        // Any exception from building or sending the request counts as a failure.
        lastState.update {
            if (result.isSuccess) {
                it.copy(reporting = false, reported = true)
            } else {
                it.copy(reporting = false, error = R.string.error_generic)
            }
        }
    }
}

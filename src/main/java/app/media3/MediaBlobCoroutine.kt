package app.media3

import app.ids.MediaEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

internal class MediaBlobCoroutine(
    private val state: MediaController,
    private val key: MediaEntity,
    private val uri: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val lastState = state.uiState
        val bytes = state.repository.readBytes(key)
        // Bytes that cannot be read end the upload with an error before any request is built.
        if (bytes == null) {
            lastState.update { it.copy(isUploading = false, errorMessage = 2131820659) }
            return
        }
        // runCatching stops a failed upload from skipping the wipe below.
        val result = runCatching {
            val api = state.api
            val idPart = key.id.toRequestBody(MediaController.TEXT_TYPE)
            val namePart = uri.trim().toRequestBody(MediaController.TEXT_TYPE)
            val filePart = MultipartBody.Part.create(bytes.toRequestBody(MediaController.BLOB_TYPE))
            api.upload(idPart, namePart, filePart)
        }
        // Clear the decrypted bytes once they have been sent.
        bytes.fill(0)
        // Any exception from building or sending the request counts as a failure.
        lastState.update {
            if (result.isSuccess) {
                it.copy(isUploading = false, uploaded = true)
            } else {
                it.copy(isUploading = false, errorMessage = 2131820659)
            }
        }
    }
}

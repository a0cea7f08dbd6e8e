/*
 * Sends a report on a media item: it loads the item's transformed bytes, uploads them as a JPEG
 * part with the media id and the trimmed reason, then sets the viewer state to reported or to a
 * generic error. The reporting flag is cleared on every path.
 */
package app.media3

import app.zalmeza.android.R
import app.ids.MediaEntity
import app.media.TransformedBytesLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

internal class MediaBlobCoroutine(
    private val viewModel: MediaViewerViewModel,
    private val media: MediaEntity,
    private val reason: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val stateFlow = viewModel.state
        val bytes = TransformedBytesLoader(viewModel.decryptor, media).load()
        // Without bytes nothing is uploaded and the generic error is shown.
        if (bytes == null) {
            stateFlow.update { it.copy(reporting = false, error = R.string.error_generic) }
            return
        }
        // runCatching turns an upload exception into a failed result, so the bytes are still
        // zeroed and the state still updated.
        val result = runCatching {
            val api = viewModel.api
            val idPart = media.mediaId.toRequestBody(MediaViewerViewModel.plainTextType)
            val reasonPart = reason.trim().toRequestBody(MediaViewerViewModel.plainTextType)
            val filePart = MultipartBody.Part.create(bytes.toRequestBody(MediaViewerViewModel.jpegType))
            api.createReport(idPart, reasonPart, filePart)
        }
        // Clear the decrypted bytes once they have been sent.
        bytes.fill(0)
        stateFlow.update {
            if (result.isSuccess) {
                it.copy(reporting = false, reported = true)
            } else {
                it.copy(reporting = false, error = R.string.error_generic)
            }
        }
    }
}

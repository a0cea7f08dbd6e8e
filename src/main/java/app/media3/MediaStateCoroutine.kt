/*
 * Saves a media item through MediaSaver with the viewer's exporter and maps the result onto the
 * state: saved, a save-failed error, or a save-denied error for any other result. The saving flag
 * is cleared in every case.
 */
package app.media3

import app.zalmeza.android.R
import app.ids.MediaEntity
import app.media.MediaResult
import app.media.MediaSaver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class MediaStateCoroutine(
    private val viewModel: MediaViewerViewModel,
    private val media: MediaEntity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = MediaSaver(viewModel.exporter, media)
        viewModel.state.update {
            when (result) {
                MediaResult.Saved -> it.copy(saving = false, saved = true)
                MediaResult.Failed -> it.copy(saving = false, error = R.string.viewer_save_failed)
                else -> it.copy(saving = false, error = R.string.viewer_save_denied)
            }
        }
    }
}

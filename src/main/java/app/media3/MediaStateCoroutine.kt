package app.media3

import app.ids.MediaEntity
import app.media.ActionResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class MediaStateCoroutine(
    private val state: MediaController,
    private val media: MediaEntity,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Every outcome clears isProcessing. Only Done marks the media processed; Failed and Rejected
     * each set their own error message.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val result = state.actions.perform(media)
        state.uiState.update {
            when (result) {
                ActionResult.Done -> it.copy(isProcessing = false, processed = true)
                ActionResult.Failed -> it.copy(isProcessing = false, errorMessage = 2131820967)
                ActionResult.Rejected -> it.copy(isProcessing = false, errorMessage = 2131820966)
            }
        }
    }
}

/*
 * Handles one press: the first down is consumed and its position goes to the callback as a UiState
 * before the up or cancellation is awaited.
 */
package app.session

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

class MainStateUpdater(private val onPress: (UiState) -> Unit) {

    // Publishes the position of the first down, then consumes the matching up.
    suspend fun AwaitPointerEventScope.update() {
        val down = awaitFirstDown()
        down.consume()
        val uiState = UiState(down.position)
        onPress(uiState)
        // Null on cancellation, so the safe call skips consuming.
        val up = waitForUpOrCancellation(PointerEventPass.Main)
        up?.consume()
    }
}

/*
 * Runs a MainStateUpdater for every gesture in the pointer scope, so each press overwrites the
 * host's state flow value.
 */
package app.session

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope

class SessionRefresher(
    private val host: AppStateHost,
) {

    suspend fun refresh(scope: PointerInputScope) {
        val updater = MainStateUpdater { host.stateFlow.value = it }
        scope.awaitEachGesture {
            with(updater) { update() }
        }
    }
}

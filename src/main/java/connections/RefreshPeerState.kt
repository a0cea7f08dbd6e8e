/*
 * Runs a full repository sync, then ends the refreshing flag. It sets a mapped error message on
 * failure and clears any earlier error otherwise.
 */
package connections

import app.media.FailedResult
import kotlinx.coroutines.flow.update

internal suspend fun refreshPeerState(controller: ConnectionViewModel) {
    val refreshResult = controller.repository.syncAll()
    controller.stateFlow.update {
        it.copy(
            refreshing = false,
            errorRes = if (refreshResult is FailedResult)
                ConnectionViewModel.errorMessageRes(controller, refreshResult.code)
            else null
        )
    }
}

package connections

import app.media.ApiOutcome
import app.media.Empty
import app.media.FailedResult
import app.media.SuccessResult
import kotlinx.coroutines.flow.update

internal suspend fun applyLookupResult(
    lookup: suspend (String) -> ApiOutcome,
    peerName: String,
    controller: ConnectionViewModel
) {
    // The call is passed in, so any ApiOutcome lookup shares this state handling.
    val result = lookup(peerName)
    controller.stateFlow.update {
        when (result) {
            is SuccessResult -> it.copy(busyConnectionId = null)
            is FailedResult -> it.copy(
                busyConnectionId = null,
                errorRes = ConnectionViewModel.errorMessageRes(controller, result.code)
            )
            Empty -> it.copy(busyConnectionId = null, errorRes = app.R.string.server_generic_error)
        }
    }
    // A full sync follows only on success, after busy is cleared.
    if (result is SuccessResult) controller.repository.syncAll()
}

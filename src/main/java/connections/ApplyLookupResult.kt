/*
 * Runs a lookup function passed in by the caller for one connection and folds its outcome into the
 * view model state. The busy connection marker is cleared whatever the outcome, and a failure sets
 * a mapped error message. A full repository sync runs only after success, and only once the state
 * has been updated.
 */
package connections

import app.media.ActionResult
import app.media.Empty
import app.media.FailedResult
import app.media.SuccessResult
import app.zalmeza.android.R
import kotlinx.coroutines.flow.update

internal suspend fun applyLookupResult(
    lookup: suspend (String) -> ActionResult<*>,
    connectionId: String,
    controller: ConnectionViewModel
) {
    val result = lookup(connectionId)
    // Any result that is neither success nor failure falls back to the generic server error
    // string.
    controller.stateFlow.update {
        when (result) {
            is SuccessResult -> it.copy(busyConnectionId = null)
            is FailedResult -> it.copy(
                busyConnectionId = null,
                errorRes = ConnectionViewModel.errorMessageRes(controller, result.code)
            )
            else -> it.copy(busyConnectionId = null, errorRes = R.string.server_generic_error)
        }
    }
    if (result is SuccessResult) controller.repository.syncAll()
}

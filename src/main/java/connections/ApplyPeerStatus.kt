/*
 * Fetches a contact by username and writes the outcome into the view model state. Success clears
 * the query and search result and shows the connection-added status. Failure maps the result code
 * to an error string, and any other result shows the generic server error. The busy marker is
 * cleared in every case.
 */
package connections

import app.media.Empty
import app.media.FailedResult
import app.media.SuccessResult
import app.zalmeza.android.R
import kotlinx.coroutines.flow.update

internal suspend fun applyPeerStatus(controller: ConnectionViewModel, username: String) {
    val result = controller.repository.getContact(username)
    controller.stateFlow.update {
        when (result) {
            is SuccessResult -> it.copy(
                busyConnectionId = null,
                query = "",
                searchResult = null,
                statusRes = R.string.connection_added
            )
            is FailedResult -> it.copy(
                busyConnectionId = null,
                errorRes = ConnectionViewModel.errorMessageRes(controller, result.code)
            )
            else -> it.copy(
                busyConnectionId = null,
                errorRes = R.string.server_generic_error
            )
        }
    }
}

/*
 * Searches for a peer by query and records the outcome in the view model state. The searching flag
 * ends on every path.
 */
package connections

import app.media.Empty
import app.media.FailedResult
import app.media.SuccessResult
import app.media.storeQueryTask
import app.zalmeza.android.R
import kotlinx.coroutines.flow.update

internal suspend fun refreshPeerStatus(controller: ConnectionViewModel, query: String) {
    val result = controller.repository.storeQueryTask(query)
    // A found peer is marked as already connected when any current result has the same peer id as
    // the returned entity.
    val alreadyConnected = result is SuccessResult &&
        controller.results.value.any { it.peerId == result.value.id }
    controller.stateFlow.update {
        when (result) {
            is SuccessResult -> it.copy(
                searching = false,
                searchResult = SearchResult(result.value, alreadyConnected)
            )
            is FailedResult -> if (result.httpStatus == 404) {
                it.copy(searching = false, searchMissed = true)
            } else {
                it.copy(
                    searching = false,
                    errorRes = ConnectionViewModel.errorMessageRes(controller, result.code)
                )
            }
            else -> it.copy(searching = false, errorRes = R.string.server_generic_error)
        }
    }
}

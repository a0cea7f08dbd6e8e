/*
 * Starts revoke-all for one contact. It marks the view model as revoking, then launches
 * syncPeerList with the current given shares and the contact's peer id.
 */
package callbacks

import androidx.lifecycle.viewModelScope
import app.media.Contact
import connections.ConnectionViewModel
import connections.copy
import connections.syncPeerList
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The contact-details route's revoke-all (its callers' kind 2): every share given to the contact. */
class ContactCallback(
    private val contact: Contact?,
    @Suppress("unused") private val kind: Int,
    private val viewModel: ConnectionViewModel,
) : () -> Unit {
    override fun invoke() {
        // A null contact, or a contact with no peerId, returns at once, before any state changes.
        val peerId = contact?.peerId ?: return
        @Suppress("UNCHECKED_CAST")
        val shares = viewModel.uiState.value.givenShares as List<connections.GivenShare>
        // The revoking flag is set before the coroutine launches, so the busy state shows at once.
        // The shares passed in are a snapshot taken from uiState.
        viewModel.stateFlow.update { it.copy(revoking = true) }
        viewModel.viewModelScope.launch { syncPeerList(viewModel, shares, peerId) }
    }
}

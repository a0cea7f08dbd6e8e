package app.navigation

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import connections.ConnectionViewModel
import connections.fetchPeerAvatar
import connections.fetchPeerName
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import uikit.lookup

/** The contact-details route's actions on the connection: kind 0 removes it, kind 1 blocks it; then back. */
class ConnectionAction(
    private val viewModel: ConnectionViewModel,
    private val contactId: String,
    private val nav: NavController,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.startConnectionAction(contactId,
            if (kind == 0) lookup { fetchPeerName(viewModel, it) } else lookup { fetchPeerAvatar(viewModel, it) })
        // The action runs in this route's view model, which leaving the route clears: back once it has ended.
        viewModel.viewModelScope.launch { viewModel.uiState.first { it.busyConnectionId == null }; nav.popBackStack() }
    }
}

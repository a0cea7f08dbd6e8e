package connections

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The search-result card's Connect (connections.SharingCardContent kind 0, kind 7 here): marks the
 * view model busy and sends the found user a request (applyPeerStatus clears busy and reports).
 */
class ConnectAction(private val target: Any?, @Suppress("unused") private val kind: Int, private val item: Any?) : () -> Unit {
    override fun invoke() {
        val viewModel = target as ConnectionViewModel
        val user = (item as SearchResult).user
        viewModel.stateFlow.update { it.copy(busyConnectionId = user.id) }
        viewModel.viewModelScope.launch { applyPeerStatus(viewModel, user.username) }
    }
}

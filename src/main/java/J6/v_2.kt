package J6

import androidx.lifecycle.viewModelScope
import connections.ConnectionViewModel
import connections.SearchResult
import connections.applyPeerStatus
import connections.copy
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The search-result card's Connect (connections.SharingCardContent kind 0, kind 7 here): marks the
 * view model busy and sends the found user a request (applyPeerStatus clears busy and reports).
 */
class v_2(private val target: Any?, @Suppress("unused") private val kind: Int, private val item: Any?) : () -> Unit {
    override fun invoke() {
        val viewModel = target as ConnectionViewModel
        val user = (item as SearchResult).user
        viewModel.stateFlow.update { it.copy(busyConnectionId = user.id) }
        viewModel.viewModelScope.launch { applyPeerStatus(viewModel, user.username) }
    }
}

/*
 * Submits a batch of share grants to the sharing component and reports a full or partial status.
 * It then relaunches the load of the peer's shares and re-encrypts folder keys.
 */
package connections

import androidx.lifecycle.viewModelScope
import app.zalmeza.android.R
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal suspend fun syncPeerList(controller: ConnectionViewModel, shares: List<GivenShare>, peerId: String) {
    // The success count is compared with the share count. For example, 2 successes out of 3 grants
    // gives the partial status, and givenShares stays empty until the reload fills it.
    val revoked = controller.sharing.countSuccessful(shares.map { it.grantId })
    controller.stateFlow.update {
        it.copy(
            revoking = false,
            givenShares = emptyList(),
            statusRes = if (revoked == shares.size) R.string.shares_revoked else R.string.shares_revoked_partial
        )
    }
    // Reload the shares still given to this peer in the background.
    controller.viewModelScope.launch { loadPeerNameMap(controller, peerId) }
    // The reload is launched rather than awaited, so key re-encryption starts without waiting for
    // it to finish.
    controller.sharing.reencryptFolderKeys()
}

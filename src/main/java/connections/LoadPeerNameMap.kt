/*
 * Loads the active shares given to a peer, labels each with its folder name and stores them in the
 * view model state. If the sharing call does not succeed, the state is left as it was.
 */
package connections

import app.media.SuccessResult
import app.media.contactNetworkCoroutine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal suspend fun loadPeerNameMap(controller: ConnectionViewModel, peerId: String) {
    // Only the first emitted folder list is used. A grant whose folder id is missing from it is
    // labelled with the first 8 characters of that id.
    val folderNames = controller.folders.allFolders.first().associateBy({ it.folderId }, { it.folderName })
    val result = controller.sharing.execute(contactNetworkCoroutine(controller.sharing, peerId))
    if (result is SuccessResult) {
        controller.stateFlow.update {
            it.copy(givenShares = result.value
                .filter { grant -> grant.status == "active" }
                .map { grant ->
                    GivenShare(grant.id, folderNames[grant.folderId] ?: grant.folderId.take(8), grant.expiryMode)
                })
        }
    }
}

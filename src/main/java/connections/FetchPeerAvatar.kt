package connections

import app.media.ApiOutcome

/**
 * Returns the outcome of the repository's removeContact call for this peer.
 */
internal suspend fun fetchPeerAvatar(controller: ConnectionViewModel, peerId: String): ApiOutcome =
    controller.repository.removeContact(peerId)

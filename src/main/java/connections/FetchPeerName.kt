package connections

import app.media.ApiOutcome

/**
 * Returns the repository's lookupContact outcome unchanged; no state is updated here.
 */
internal suspend fun fetchPeerName(controller: ConnectionViewModel, peerId: String): ApiOutcome =
    controller.repository.lookupContact(peerId)

package connections

import app.media.ApiOutcome

/**
 * Returns the repository's refreshContact outcome unchanged; state is left to the caller.
 */
internal suspend fun fetchPeerDetails(controller: ConnectionViewModel, peerId: String): ApiOutcome =
    controller.repository.refreshContact(peerId)

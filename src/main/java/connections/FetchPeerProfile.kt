package connections

import app.media.ApiOutcome

/**
 * Returns the repository's updateContact outcome for this peer unchanged.
 */
internal suspend fun fetchPeerProfile(controller: ConnectionViewModel, peerId: String): ApiOutcome =
    controller.repository.updateContact(peerId)

/*
 * Asks the repository to update the given connection and returns its result unchanged.
 */
package connections

import app.media.ActionResult

internal suspend fun fetchPeerProfile(controller: ConnectionViewModel, connectionId: String): ActionResult<*> =
    controller.repository.updateContact(connectionId)

/*
 * Asks the repository to refresh the given connection and returns its result unchanged.
 */
package connections

import app.media.ActionResult

internal suspend fun fetchPeerDetails(controller: ConnectionViewModel, connectionId: String): ActionResult<*> =
    controller.repository.refreshContact(connectionId)

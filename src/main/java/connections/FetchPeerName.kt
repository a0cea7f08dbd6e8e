/*
 * Looks up the given connection through the repository and returns the raw result.
 */
package connections

import app.media.ActionResult

internal suspend fun fetchPeerName(controller: ConnectionViewModel, connectionId: String): ActionResult<*> =
    controller.repository.lookupContact(connectionId)

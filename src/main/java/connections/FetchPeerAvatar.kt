/*
 * Calls the repository's removeContact for the connection id and returns its result unchanged.
 */
package connections

import app.media.ActionResult

internal suspend fun fetchPeerAvatar(controller: ConnectionViewModel, connectionId: String): ActionResult<*> =
    controller.repository.removeContact(connectionId)

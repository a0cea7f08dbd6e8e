package app.media

import app.media2.ConnectionResponse
import app.media2.PendingRotationResponse

/**
 * Only the connections list is kept from the response.
 */
internal suspend fun ContactRepository.fetchConnections(): List<ConnectionResponse> =
	api.getConnections().connections

internal suspend fun FolderRepository.fetchPendingRotations(): List<PendingRotationResponse> =
	api.getPendingRotations().rotations

/*
 * Extension functions fetch connections for ContactRepository and pending rotations for
 * FolderRepository through their api, casting each response list unchecked to its DTO type.
 */
package app.media

import app.media2.ConnectionDto
import app.media2.PendingRotationDto

@Suppress("UNCHECKED_CAST")
internal suspend fun ContactRepository.fetchConnections(): List<ConnectionDto> =
	api.getConnections().connections as List<ConnectionDto>

@Suppress("UNCHECKED_CAST")
internal suspend fun FolderRepository.fetchPendingRotations(): List<PendingRotationDto> =
	api.getPendingRotations().rotations as List<PendingRotationDto>

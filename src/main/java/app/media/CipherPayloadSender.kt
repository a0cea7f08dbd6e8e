package app.media

import app.media2.RotationEnvelopeDto
import app.media2.PendingRotationDto
import app.media2.RotateRequest

internal class BatchUploadCoroutine(
    private val folderRepository: FolderRepository,
    private val rotation: PendingRotationDto,
    private val newGeneration: Int,
    private val envelopes: ArrayList<RotationEnvelopeDto>,
) {
    /**
     * Sends the new key generation and all envelopes in one request.
     */
    suspend fun invoke() =
        folderRepository.api.rotateFolderKey(rotation.folderId, RotateRequest(newGeneration, envelopes))
}

internal class FolderCallCoroutine(
    private val folderRepository: FolderRepository,
    private val id: String,
    private val kind: Int,
) {
    /**
     * Kind 0 returns the grants of the folder [id] and 1 the grants given to the user [id]; any
     * other value deletes the grant [id].
     */
    suspend fun invoke(): Any? = when (kind) {
        0 -> folderRepository.api.getFolderGrants(id).grants
        1 -> folderRepository.api.getMyGrants(id).grants
        else -> folderRepository.api.deleteGrant(id)
    }
}

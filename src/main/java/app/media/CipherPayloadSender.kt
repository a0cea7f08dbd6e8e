package app.media

import app.media2.RotationEnvelopeDto
import app.media2.PendingRotationDto
import app.media2.RotateRequest

internal class BatchUploadCoroutine(
    private val folderRepository: FolderRepository,
    private val file: PendingRotationDto,
    private val keyVersion: Int,
    private val files: ArrayList<RotationEnvelopeDto>,
) {
    /**
     * Sends the key version and all file entries in one request.
     */
    suspend fun invoke() =
        folderRepository.api.rotateFolderKey(file.folderId, RotateRequest(keyVersion, files))
}

internal class FolderCallCoroutine(
    private val folderRepository: FolderRepository,
    private val folderId: String,
    private val kind: Int,
) {
    /**
     * Kind 0 returns the folder's grants and 1 the grants given to the user [folderId]; any other
     * value deletes the grant [folderId].
     */
    suspend fun invoke(): Any? = when (kind) {
        0 -> folderRepository.api.getFolderGrants(folderId).grants
        1 -> folderRepository.api.getMyGrants(folderId).grants
        else -> folderRepository.api.deleteGrant(folderId)
    }
}

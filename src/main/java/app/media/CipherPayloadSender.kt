package app.media

import app.media2.FileRotationDto
import app.media2.PendingRotationDto
import app.media2.RotateRequest

private class BatchUploadCoroutine(
    private val folderRepository: FolderRepository,
    private val file: PendingRotationDto,
    private val keyVersion: Int,
    private val files: ArrayList<FileRotationDto>,
) {
    /**
     * Sends the key version and all file entries in one request.
     */
    suspend fun invoke() =
        folderRepository.api.rotateFolderKey(file.folderId, RotateRequest(keyVersion, files))
}

private class FolderCallCoroutine(
    private val folderRepository: FolderRepository,
    private val folderId: String,
    private val kind: Int,
) {
    /**
     * Kind 0 returns the folder data and 1 returns its key data; any other value deletes the
     * folder.
     */
    suspend fun invoke(): Any? = when (kind) {
        0 -> folderRepository.api.getFolder(folderId).data
        1 -> folderRepository.api.getFolderKey(folderId).data
        else -> folderRepository.api.deleteFolder(folderId)
    }
}

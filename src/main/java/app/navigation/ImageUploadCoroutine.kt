package app.navigation

import app.di.AppContainer
import app.util.BufferUtils

class ImageUploadCoroutine(private val container: AppContainer,val folderId: String,
                           private val thumbnail: ByteArray) {
    public suspend fun run()
    {
        // A missing folder, or no key for its current generation, ends the upload silently with
        // nothing stored.
        val folder = container.database.folderDao().findById(folderId) ?: return
        val folderMaterial = container.settingsDao.vault.folderKey(folder.currentGeneration,folderId) ?: return
        try {
            val imageId = java.util.UUID.randomUUID().toString()
            val blob = container.mediaDao.encryptImage(imageId, thumbnail, folderMaterial)
            container.cacheDao.storeUpload(folderId, folder.currentGeneration, "image", blob, imageId)
        } finally {
            BufferUtils.wipe(folderMaterial)
        }
    }
}

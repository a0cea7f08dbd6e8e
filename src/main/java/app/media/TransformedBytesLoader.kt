/*
 * Downloads a media blob, decrypts it entirely in memory with the folder key, and returns the
 * plaintext or null.
 */
package app.media

import app.ids.MediaEntity
import app.media2.ApiService
import app.util.BufferUtils
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

class TransformedBytesLoader(private val repo: ImportContext, private val media: MediaEntity) {
    suspend fun load(): ByteArray? {
        val key = repo.vault.getFolderKey(media.keyGeneration, media.folderId) ?: return null
        try {
            // runCatching turns any exception from the download call into null.
            val remote = runCatching { (repo.client.apiService as ApiService).downloadMediaBlob(media.mediaId, null) }.getOrNull() ?: return null
            val body = remote.body() ?: return null
            if (!remote.isSuccessful) return null
            val byteArray = body.bytes()
            // The buffer is presized to the ciphertext length.
            val plainStream = ByteArrayOutputStream(byteArray.size)
            val openSuccess = repo.crypto.decrypt(ByteArrayInputStream(byteArray), plainStream, key, media.cryptoHeader, byteArray.size.toLong())
            // The ciphertext copy is wiped whatever the decrypt outcome, and the key is wiped in
            // finally.
            BufferUtils.wipe(byteArray)
            return if (openSuccess) plainStream.toByteArray() else null
        } finally {
            BufferUtils.wipe(key)
        }
    }
}

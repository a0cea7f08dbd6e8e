package app.media

import app.ids.MediaEntity
import app.media2.ApiService
import app.util.BufferUtils
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

class TransformedBytesLoader(private val repo: ImportContext, private val request: MediaEntity) {
    suspend fun load(): ByteArray? {
        // Null when no key exists for this generation and folder; nothing is downloaded then.
        val entry = repo.vault.getFolderKey(request.keyGeneration, request.folderId) ?: return null
        try {
            // runCatching turns any thrown error from the download call into a null result.
            val remote = runCatching { (repo.client.apiService as ApiService).downloadMediaBlob(request.mediaId, null) }.getOrNull() ?: return null
            val body = remote.body() ?: return null
            if (!remote.isSuccessful) return null
            val byteArray = body.bytes()
            // The encrypted size is used as the starting buffer capacity.
            val thumbStream = ByteArrayOutputStream(byteArray.size)
            val openSuccess = repo.crypto.decrypt(ByteArrayInputStream(byteArray), thumbStream, entry, request.cryptoHeader, byteArray.size.toLong())
            BufferUtils.wipe(byteArray)
            return if (openSuccess) thumbStream.toByteArray() else null
        } finally {
            // The key is wiped on every exit, including the early null returns.
            BufferUtils.wipe(entry)
        }
    }
}

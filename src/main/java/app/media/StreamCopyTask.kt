/*
 * Decrypts a media item into the caller's output stream with its folder key. It reads the local
 * encrypted file when there is one and otherwise streams the downloaded blob. It returns false
 * when there is no key, the response fails or I/O fails; otherwise it returns the decrypt result.
 */
package app.media

import app.ids.MediaEntity
import app.media2.ApiService
import app.util.BufferUtils
import java.io.BufferedInputStream
import java.io.FileInputStream
import java.io.IOException
import java.io.OutputStream

class StreamCopyTask(private val repo: ImportContext, private val media: MediaEntity, private val output: OutputStream) {
    suspend fun run(): Boolean {
        val key = repo.vault.getFolderKey(media.keyGeneration, media.folderId) ?: return false
        return try {
            val source = repo.local.binFileFor(media.mediaId).takeIf { it.isFile }
            if (source != null) {
                // Only the input is closed by use, so the output stays open for the caller.
                BufferedInputStream(FileInputStream(source), 8 * 1024).use { input -> repo.crypto.decrypt(input, output, key, media.cryptoHeader, source.length()) }
            } else {
                val response = (repo.client.apiService as ApiService).downloadMediaBlob(media.mediaId, null)
                val body = response.body() ?: return false
                if (!response.isSuccessful) return false
                val inputStream = body.byteStream()
                // The body stream is wrapped in an 8 KiB buffer only when it is not already
                // buffered.
                val bufferedStream = if (inputStream is BufferedInputStream) inputStream else BufferedInputStream(inputStream, 8 * 1024)
                bufferedStream.use { input -> repo.crypto.decrypt(input, output, key, media.cryptoHeader, body.contentLength()) }
            }
        } catch (_: IOException) {
            false
        } finally {
            // The key is wiped on every exit path, including the early returns inside try.
            BufferUtils.wipe(key)
        }
    }
}

/*
 * Provides a media item's source and thumbnail files, using local copies when both exist and
 * otherwise downloading both into a cache directory. It returns null on an unsuccessful response
 * or an I/O or HTTP error, and in the error cases it deletes both cache files.
 */
package app.media

import app.ids.MediaEntity
import app.media2.ApiService
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import retrofit2.HttpException

class SourceFileFetch(private val repo: ImportContext, private val media: MediaEntity, private val cacheDir: File) {
    suspend fun fetch(): Pair<File, File>? {
        val id = media.mediaId
        val source = repo.local.binFileFor(id).takeIf { it.isFile }
        val thumb = repo.local.thumbFileFor(id).takeIf { it.isFile }
        // Local copies are used only as a pair, so if only one exists, both are downloaded again.
        if (source != null && thumb != null) return Pair(source, thumb)
        cacheDir.mkdirs()
        val sourceFile = File(cacheDir, "$id.src")
        val thumbFile = File(cacheDir, "$id.srcthumb")
        try {
            val response = (repo.client.apiService as ApiService).downloadMediaBlob(id, null)
            // A missing body returns null before the success check, so no cache files are written.
            val body = response.body() ?: return null
            if (!response.isSuccessful) return null
            body.byteStream().use { input ->
                BufferedOutputStream(FileOutputStream(sourceFile), 8 * 1024).use { out -> input.copyTo(out) }
            }
            val thumbBytes = (repo.client.apiService as ApiService).getMediaThumb(id)
            thumbFile.writeBytes(thumbBytes.bytes())
            return Pair(sourceFile, thumbFile)
        } catch (exception: IOException) {
            // Both files are deleted even if only the thumbnail request failed, so no
            // half-finished pair is left behind.
            sourceFile.delete(); thumbFile.delete(); return null
        } catch (exception: HttpException) {
            sourceFile.delete(); thumbFile.delete(); return null
        }
    }
}

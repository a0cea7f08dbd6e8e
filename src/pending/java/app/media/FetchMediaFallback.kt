package app.media

import app.ids.MediaEntity
import app.util.BufferUtils
import java.io.IOException
import retrofit2.HttpException

private data class FetchMediaFallback(
    private val context: ImportContext,
    private val media: MediaEntity,
) {

    suspend fun invoke(): ImageResult {
        val key = context.vault.getKey(media.keyGeneration, media.folderId) ?: return ImageResult.NotFound
        // Any failure past this point still wipes the key before propagating.
        try {
            val mediaId = media.mediaId
            // A locally stored thumbnail is used when present; otherwise the thumbnail is fetched.
            val cipher = if (context.local.thumbFileFor(mediaId).isFile()) {
                context.local.thumbFileFor(mediaId).readBytes()
            } else {
                try {
                    context.client.service.getMediaThumb(mediaId).bytes()
                } catch (e: HttpException) {
                    BufferUtils.wipe(key)
                    return if (e.code() == 403) ImageResult.NotFound
                    else ImageResult.FetchFailed
                } catch (e: IOException) {
                    BufferUtils.wipe(key)
                    return ImageResult.Done
                }
            }
            // A null result means decryption failed and is reported as FetchFailed.
            val decrypted = context.crypto.decryptBytes(cipher, key, media.thumbCryptoHeader, 0L, true)
            if (decrypted == null) {
                BufferUtils.wipe(key)
                return ImageResult.FetchFailed
            }
            val result = context.decodeImage(decrypted)
            BufferUtils.wipe(key)
            return result
        } catch (t: Throwable) {
            BufferUtils.wipe(key)
            throw t
        }
    }
}

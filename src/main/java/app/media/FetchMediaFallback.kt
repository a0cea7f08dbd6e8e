/*
 * Loads and decrypts a media item's thumbnail in the same order as fetchMedia: vault key, then the
 * local thumb file, else the server's thumbnail, then decryption and decodeImage. Errors are
 * mapped by exception type. An HttpException with code 403 gives NotFound and any other code gives
 * FetchFailed, an IOException gives Done, and a null from decryptBlob gives FetchFailed.
 */
package app.media

import app.ids.MediaEntity
import app.util.BufferUtils
import java.io.IOException
import retrofit2.HttpException

/** The thumbnail of [media], decrypted: the local file first, else the server's. */
suspend fun fetchMediaFallback(context: ImportContext, media: MediaEntity): ImageState = FetchMediaFallback(context, media).invoke()

private data class FetchMediaFallback(
    private val context: ImportContext,
    private val media: MediaEntity,
) {

    suspend fun invoke(): ImageState {
        val key = context.vault.getFolderKey(media.keyGeneration, media.folderId) ?: return NotFound
        // Any failure past this point still wipes the key before propagating.
        try {
            val mediaId = media.mediaId
            val cipher = if (context.local.thumbFileFor(mediaId).isFile()) {
                context.local.thumbFileFor(mediaId).readBytes()
            } else {
                try {
                    context.client.apiService.getMediaThumb(mediaId).bytes()
                } catch (e: HttpException) {
                    BufferUtils.wipe(key)
                    return if (e.code() == 403) NotFound
                    else FetchFailed
                } catch (e: IOException) {
                    BufferUtils.wipe(key)
                    return Done
                }
            }
            // The thumbnail uses its own header, thumbCryptoHeader, and decryptBlob signals
            // failure with null rather than false.
            val decrypted = context.crypto.decryptBlob(cipher, key, media.thumbCryptoHeader, 0L, true)
            if (decrypted == null) {
                BufferUtils.wipe(key)
                return FetchFailed
            }
            val result = ImportContext.decodeImage(context, decrypted)
            BufferUtils.wipe(key)
            return result
        } catch (t: Throwable) {
            BufferUtils.wipe(key)
            throw t
        }
    }
}

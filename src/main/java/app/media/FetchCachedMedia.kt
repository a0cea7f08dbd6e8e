/*
 * Loads and decrypts a media item's full image and returns it as an ImageState. It gets the folder
 * key from the vault, reads ciphertext from the local bin file if one exists or else downloads the
 * blob, decrypts it as a stream into memory, and decodes the plaintext. Once the key is obtained,
 * every return and every thrown exception wipes it first. A missing key or a 403 gives NotFound,
 * an IOException while downloading gives Done, and a null body or a failed decryption gives
 * FetchFailed.
 */
package app.media

import app.ids.MediaEntity
import app.util.BufferUtils
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException

/** The image of [media], decrypted: the local file first, else the server's blob. */
suspend fun fetchMedia(context: ImportContext, media: MediaEntity): ImageState = FetchCachedMedia(context, media).invoke()

private data class FetchCachedMedia(
    private val context: ImportContext,
    private val media: MediaEntity,
) {

    suspend fun invoke(): ImageState {
        // When the vault has no key for this generation and folder, nothing is read or downloaded.
        val key = context.vault.getFolderKey(media.keyGeneration, media.folderId) ?: return NotFound
        // Any failure past this point still wipes the key before propagating.
        try {
            val mediaId = media.mediaId
            val cipher: ByteArray
            val bin = context.local.binFileFor(mediaId)
            if (bin.isFile) {
                cipher = bin.readBytes()
            } else {
                val response = try {
                    context.client.apiService.downloadMediaBlob(mediaId, null)
                } catch (e: IOException) {
                    BufferUtils.wipe(key)
                    return Done
                }
                val body = response.body()
                when {
                    // The 403 check runs before the body check, so a forbidden response is
                    // NotFound even when its body is null.
                    response.code() == 403 -> {
                        BufferUtils.wipe(key)
                        return NotFound
                    }

                    body == null -> {
                        BufferUtils.wipe(key)
                        return FetchFailed
                    }

                    else -> cipher = body.bytes()
                }
            }

            // The output buffer starts at the ciphertext's size, and the same size is passed to
            // decrypt as the input length.
            val baos = ByteArrayOutputStream(cipher.size)
            val ok = context.crypto.decrypt(
                ByteArrayInputStream(cipher),
                baos,
                key,
                media.cryptoHeader,
                cipher.size.toLong(),
            )

            // The ciphertext is wiped before the result is checked, so it is cleared on both the
            // success and the failure path.
            BufferUtils.wipe(cipher)
            if (!ok) {
                BufferUtils.wipe(key)
                return FetchFailed
            }
            val out = baos.toByteArray()
            val result = ImportContext.decodeImage(context, out)
            BufferUtils.wipe(key)
            return result
        } catch (t: Throwable) {
            BufferUtils.wipe(key)
            throw t
        }
    }
}

/*
 * Exports a decrypted media item to the shared gallery after checking that its folder belongs to
 * the stored user id. A pending MediaStore row is inserted first and the decryptor streams
 * plaintext into it. The row is then either published or deleted.
 */
package app.media

import android.content.ContentValues
import android.provider.MediaStore
import app.ids.MediaEntity

/** Exports plaintext only for a folder owned by the signed-in user. */
suspend fun MediaSaver(ctx: ImportDependencies, media: MediaEntity): Any? {
    val folder = ctx.folders.findById(media.folderId) ?: return MediaResult.NoUser
    val userId = ctx.vault.preferences().getString("user_id", null)
        // A missing folder, a folder not marked mine, no stored user id, or another owner all give
        // NoUser.
        if (!folder.isMine || userId == null || folder.ownerId != userId) return MediaResult.NoUser
    val resolver = ctx.context.contentResolver
    val video = media.mediaType == "video"
    val collection = if (video) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    // An id such as "abcdef123456" gives the stamp "abcdef12". Shorter ids are used whole.
    val stamp = media.mediaId.take(8)
    val values = ContentValues().apply {
        put(MediaStore.MediaColumns.DISPLAY_NAME, "ZalmeZa-$stamp.${if (video) "mp4" else "jpg"}")
        put(MediaStore.MediaColumns.MIME_TYPE, if (video) "video/mp4" else "image/jpeg")
        put(MediaStore.MediaColumns.RELATIVE_PATH, if (video) "Movies/ZalmeZa" else "Pictures/ZalmeZa")
        put(MediaStore.MediaColumns.IS_PENDING, 1)
    }; val item = resolver.insert(collection, values) ?: return MediaResult.Failed
    // Never leave a half-written gallery item after decrypt or stream failure.
    return try {
        val opened = resolver.openOutputStream(item)
        // Only an explicit false from the copy counts as failure. It deletes the row, as a null
        // stream does.
        if (opened == null || opened.use { StreamCopyTask(ctx.decryptor, media, it).run() } == false) {
            resolver.delete(item, null, null); MediaResult.Failed
        } else {
            // Clearing IS_PENDING makes the finished item visible to other apps.
            resolver.update(item, ContentValues().apply { put(MediaStore.MediaColumns.IS_PENDING, 0) }, null, null)
            MediaResult.Saved
        }
    } catch (e: Exception) {
        runCatching { resolver.delete(item, null, null) }; MediaResult.Failed
    }
}

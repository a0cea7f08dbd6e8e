/*
 * Imports one item from a content Uri into an encrypted folder. A best-effort size probe rejects
 * anything over 524,288,000 bytes. Video MIME types are handed to VideoImportTask on the IO
 * dispatcher. Images are read whole, encrypted under folderKey by deps.staging and recorded
 * through deps.ingest. The result is either Rejected with a string resource or ImportedId with a
 * fresh random id.
 */
package app.media

import android.net.Uri
import app.zalmeza.android.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util.BufferUtils
import java.io.IOException

// Imports an image or video from a content Uri.
class ImageImportTask(
	private val folderGeneration: Int,
	private val uri: Uri,
	private val deps: ImportPipeline,
	private val folderId: String,
	private val folderKey: ByteArray,
) {
	suspend operator fun invoke(): ImportMarker {
		// Any exception, a null descriptor or a negative (unknown) length skips this early check,
		// so oversized input can still reach the read below.
		runCatching {
			deps.context.contentResolver.openAssetFileDescriptor(uri, "r")?.use { it.length }
		}.getOrNull()?.takeIf { it >= 0 }?.let {
			if (it > 524_288_000L) return Rejected(R.string.upload_too_large)
		}
		val type = deps.context.contentResolver.getType(uri)
		if (type != null && type.startsWith("video/")) {
			// Videos go through the video route on the IO dispatcher.
			return withContext(Dispatchers.IO) {
				VideoImportTask(folderGeneration, uri, deps, folderId, folderKey).invoke()
			}
		}
		// Images are read whole into memory.
		val bytes = try {
			deps.context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
		} catch (e: SecurityException) {
			null
		} catch (e: IOException) {
			null
		} ?: return Rejected(R.string.upload_failed)
		// Rechecked because the early probe may have been skipped; the buffer is wiped before
		// rejecting.
		if (bytes.size > 524_288_000L) {
			BufferUtils.wipe(bytes)
			return Rejected(R.string.upload_too_large)
		}
		val blobId = java.util.UUID.randomUUID().toString()
		val enc = deps.staging.saveEncrypted(blobId, bytes, folderKey)
		deps.ingest.storeUpload(
			folderId = folderId,
			folderGeneration = folderGeneration,
			mediaType = "image",
			pkg = enc,
			localId = blobId,
		)
		return ImportedId(blobId)
	}
}

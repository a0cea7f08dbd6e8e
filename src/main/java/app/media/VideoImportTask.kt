/*
 * ImageImportTask calls this on the IO dispatcher for video MIME types. The spill file from
 * deps.newSpillFile is the single working copy: Mp4Atoms and MediaMetadataRetriever read it, and
 * deps.staging streams it into an encrypted package with the extracted metadata and thumbnail.
 * After that, deps.ingest records the upload.
 */
package app.media

import android.net.Uri
import app.zalmeza.android.R
import vault.Mp4Atoms
import java.io.IOException

// Imports a video: copies it to a spill file, checks its size, reads its
// dimensions, duration and a poster frame, then encrypts and stores it.
// The spill file is wiped on every path.
class VideoImportTask(
	private val folderGeneration: Int,
	private val uri: Uri,
	private val deps: ImportPipeline,
	private val folderId: String,
	private val folderKey: ByteArray,
) {
	suspend operator fun invoke(): ImportMarker {
		val spill = deps.newSpillFile()
		try {
			val read = try {
				// A null stream, or a SecurityException or IOException while copying, becomes null
				// and so Rejected(upload_failed).
				deps.context.contentResolver.openInputStream(uri)?.let { spill.copyFrom(it) }
			} catch (e: SecurityException) {
				null
			} catch (e: IOException) {
				null
			} ?: return Rejected(R.string.upload_failed)
			// The size is known only after the full copy, so an oversized video is spilled before
			// rejection; the outer finally still wipes it.
			if (read > 524_288_000L) {
				return Rejected(R.string.upload_too_large)
			}
			Mp4Atoms.walkBlob(spill)
			val width: Int
			val height: Int
			val durationMs: Int?
			val thumb: android.graphics.Bitmap?
			val retriever = android.media.MediaMetadataRetriever()
			try {
				retriever.setDataSource(spill.file.absolutePath)
				width = retriever.extractMetadata(
					android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH,
				)?.toIntOrNull() ?: 0
				height = retriever.extractMetadata(
					android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT,
				)?.toIntOrNull() ?: 0
				// Duration stays null when absent or unparsable, whereas missing width or height
				// fall back to 0.
				durationMs = retriever.extractMetadata(
					android.media.MediaMetadataRetriever.METADATA_KEY_DURATION,
				)?.toIntOrNull()
				thumb = retriever.frameAtTime
			} catch (e: RuntimeException) {
				return Rejected(R.string.upload_failed)
			} finally {
				// A failing release is ignored.
				runCatching { retriever.release() }
			}
			val blobId = java.util.UUID.randomUUID().toString()
			val enc = deps.staging.saveStream(
				blobId, spill.file.inputStream(), spill.file.length(),
				folderKey, width, height, durationMs, thumb,
			)
			thumb?.recycle()
			deps.ingest.storeUpload(
				folderId = folderId,
				folderGeneration = folderGeneration,
				mediaType = "video",
				pkg = enc,
				localId = blobId,
			)
			return ImportedId(blobId)
		} finally {
			spill.wipe()
		}
	}
}

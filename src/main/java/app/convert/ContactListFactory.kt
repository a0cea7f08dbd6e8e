package app.convert

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

/** Image pre-processing before encryption, the image twin of vault.Mp4Atoms. */
object ContactListFactory {
    /**
     * Re-encodes a decodable image as JPEG, which drops its EXIF metadata (place, time, device); the
     * pixels are first turned upright as its EXIF orientation says, since that tag goes too.
     */
    @JvmStatic
    fun prepare(bytes: ByteArray): ByteArray {
        val decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return bytes
        val exif = ExifInterface(ByteArrayInputStream(bytes))
        val turn = Matrix().apply { postRotate(exif.rotationDegrees.toFloat()); if (exif.isFlipped) postScale(-1f, 1f) }
        val bitmap = if (turn.isIdentity) decoded else Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, turn, true).also { decoded.recycle() }
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
        bitmap.recycle()
        return out.toByteArray()
    }
}

package app.convert

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream

/** Image pre-processing before encryption, the image twin of vault.Mp4Atoms. */
object ContactListFactory {
    /** Re-encodes a decodable image as JPEG, which drops its EXIF metadata (place, time, device). */
    @JvmStatic
    fun prepare(bytes: ByteArray): ByteArray {
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return bytes
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
        bitmap.recycle()
        return out.toByteArray()
    }
}

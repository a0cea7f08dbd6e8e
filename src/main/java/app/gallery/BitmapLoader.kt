/*
 * Fetches media for an entity on the IO dispatcher, then writes the bitmap into the Compose state
 * holder.
 */
package app.gallery

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.ids.MediaEntity
import app.media.ImportContext
import app.media.ReadyBitmap
import app.media.fetchMedia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BitmapLoader(
    private val loader: ImportContext,
    private val entity: MediaEntity,
    private val bitmapHolder: MutableState<Bitmap?>
) {
    suspend fun load() {
        val result = withContext(Dispatchers.IO) {
            fetchMedia(loader, entity)
        }
        // Any result other than ReadyBitmap sets the holder to null and replaces an earlier
        // bitmap.
        bitmapHolder.value = (result as? ReadyBitmap)?.bitmap
    }
}

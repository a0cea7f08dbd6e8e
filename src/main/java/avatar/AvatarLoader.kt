/*
 * Fetches a media item on the IO dispatcher and writes the resulting bitmap into a Compose state,
 * or null when the fetch yields anything other than a ReadyBitmap.
 */
package avatar

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.ids.MediaEntity
import app.media.ImportContext
import app.media.ReadyBitmap
import app.media.fetchMediaFallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadAvatar(
    decryptor: ImportContext,
    media: MediaEntity,
    targetState: MutableState<Bitmap?>,
) {
    val result = withContext(Dispatchers.IO) {
        fetchMediaFallback(decryptor, media)
    }
    targetState.value = (result as? ReadyBitmap)?.bitmap
}

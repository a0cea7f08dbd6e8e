package w5;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.layout.ContentScale;

/**
 * foundation Image(bitmap) under the name AppUtils.kt's mediaThumbnail calls (the function of that
 * name in the first commit is the library's Image, left out); Kotlin can't call a composable with
 * an explicit composer.
 */
public final class Images {
    public static void bitmapImage(ImageBitmap bitmap, Modifier modifier, ContentScale contentScale, Composer composer, int changed) {
        ImageBridge.image(bitmap, modifier, contentScale, composer, 0);
    }
}

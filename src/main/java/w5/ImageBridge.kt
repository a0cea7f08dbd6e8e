@file:JvmName("ImageBridge")

package w5

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale

// foundation Image(bitmap, …), whose JVM name is mangled; w5.Images calls it for AppUtils.kt.
@Composable @NonRestartableComposable @JvmName("image")
fun image(bitmap: ImageBitmap, modifier: Modifier, contentScale: ContentScale) = Image(bitmap, null, modifier, contentScale = contentScale)

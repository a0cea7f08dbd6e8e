package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * The size functions (SizeKt) with the Dp values as their Float, as the decompiled code calls
 * them; an object, so that Java and w5/AppUtils.kt both reach them.
 */
object SizeBridge {
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float) = modifier.fillMaxWidth(fraction)
    @JvmStatic fun height(modifier: Modifier, height: Float) = modifier.height(Dp(height))
    @JvmStatic fun size(modifier: Modifier, size: Float) = modifier.size(Dp(size))
}

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * The renamed size functions (SizeKt) that the decompiled code calls as
 * androidx.compose.foundation.layout.c_2, with the Dp values as their Float; an object, so that
 * Java and w5/AppUtils.kt both reach them.
 */
object c_2 {
    @JvmStatic fun c(modifier: Modifier, fraction: Float) = modifier.fillMaxWidth(fraction)
    @JvmStatic fun d(modifier: Modifier, height: Float) = modifier.height(Dp(height))
    @JvmStatic fun j(modifier: Modifier, size: Float) = modifier.size(Dp(size))
}

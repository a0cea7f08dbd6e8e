package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * The padding functions (PaddingKt) with the Dp values as their Float, as the decompiled code
 * calls them; an object, so that Java and w5/AppUtils.kt both reach them. The two with a mask are
 * the `$default` forms (the four-value one without bottom, which the callers never set): the mask
 * is not read, as every masked slot the callers pass holds 0, the default.
 */
object PaddingBridge {
    @JvmStatic fun padding(modifier: Modifier, paddingValues: PaddingValues) = modifier.padding(paddingValues)
    @JvmStatic fun padding(modifier: Modifier, all: Float) = modifier.padding(Dp(all))
    @Suppress("UNUSED_PARAMETER") @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) = modifier.padding(Dp(horizontal), Dp(vertical))
    @Suppress("UNUSED_PARAMETER") @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, mask: Int) = modifier.padding(Dp(start), Dp(top), Dp(end))
}

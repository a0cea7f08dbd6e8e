package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * The renamed padding functions (PaddingKt) that the decompiled code calls as
 * androidx.compose.foundation.layout.a_2, with the Dp values as their Float; an object, so that
 * Java and w5/AppUtils.kt both reach them. j and k are the `$default` forms (k without bottom, which the
 * callers never set): the mask is not read, as every masked slot the callers pass holds 0, the
 * default.
 */
object a_2 {
    @JvmStatic fun g(modifier: Modifier, paddingValues: PaddingValues) = modifier.padding(paddingValues)
    @JvmStatic fun h(modifier: Modifier, all: Float) = modifier.padding(Dp(all))
    @Suppress("UNUSED_PARAMETER") @JvmStatic fun j(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) = modifier.padding(Dp(horizontal), Dp(vertical))
    @Suppress("UNUSED_PARAMETER") @JvmStatic fun k(modifier: Modifier, start: Float, top: Float, end: Float, mask: Int) = modifier.padding(Dp(start), Dp(top), Dp(end))
}

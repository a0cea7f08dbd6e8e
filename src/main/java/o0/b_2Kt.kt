@file:JvmName("b_2Kt")

package o0

import androidx.compose.foundation.lazy.grid.GridItemSpan

// A boxed GridItemSpan, which the decompiled span lambdas build as `new o0.b_2(span)`.
@JvmName("create") fun create(currentLineSpan: Int): Any = GridItemSpan(currentLineSpan)

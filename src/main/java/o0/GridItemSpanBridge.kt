@file:JvmName("GridItemSpanBridge")

package o0

import androidx.compose.foundation.lazy.grid.GridItemSpan

// A boxed GridItemSpan, which the decompiled span lambdas build as `new o0.b_2(span)`.
@JvmName("gridItemSpan") fun gridItemSpan(currentLineSpan: Int): Any = GridItemSpan(currentLineSpan)

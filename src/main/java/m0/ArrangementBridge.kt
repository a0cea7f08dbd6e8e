@file:JvmName("ArrangementBridge")

package m0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

// Arrangement.spacedBy(space), which the decompiled Java built as `new m0.h_2(space)` (also
// `new layout.SpacedBy(space)`); the real factory's name is mangled.
@JvmName("spacedBy") fun spacedBy(space: Dp) = Arrangement.spacedBy(space)

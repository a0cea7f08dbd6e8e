@file:JvmName("d0_2Kt")

package A0

import androidx.compose.material3.ColorScheme

// ColorScheme colours that the decompiled Java reads as fields (d0_2.a, d0_2.w); their getters
// have mangled names. Letters follow the constructor order.
@JvmName("a") fun a(colorScheme: ColorScheme) = colorScheme.primary
@JvmName("w") fun w(colorScheme: ColorScheme) = colorScheme.error

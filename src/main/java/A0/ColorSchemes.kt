@file:JvmName("ColorSchemes")

package A0

import androidx.compose.material3.ColorScheme

// ColorScheme colours that the decompiled Java reads as fields (primary, error); their getters
// have mangled names. Letters follow the constructor order.
@JvmName("primary") fun primary(colorScheme: ColorScheme) = colorScheme.primary
@JvmName("error") fun error(colorScheme: ColorScheme) = colorScheme.error

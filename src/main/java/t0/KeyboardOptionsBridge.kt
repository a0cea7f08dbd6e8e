@file:JvmName("KeyboardOptionsBridge")

package t0

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

// KeyboardOptions, which the decompiled code builds as `new t0.P_2(keyboardType, imeAction, mask)`
// (also `new keyboard.KeyboardSettings(…)`); its constructors are synthetic. Mask 123 sets only the
// keyboard type, mask 119 only the IME action.
@JvmName("keyboardType") fun keyboardType(keyboardType: KeyboardType) = KeyboardOptions(keyboardType = keyboardType)
@JvmName("imeAction") fun imeAction(imeAction: ImeAction) = KeyboardOptions(imeAction = imeAction)

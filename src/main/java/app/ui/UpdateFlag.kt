@file:JvmMultifileClass
@file:JvmName("ComposeHelpers")

package app.ui

import androidx.compose.runtime.MutableState

/** Sets a Boolean state (BooleanFlagSetter's flags). */
fun updateFlag(state: MutableState<Boolean?>, value: Boolean) {
    state.value = value
}

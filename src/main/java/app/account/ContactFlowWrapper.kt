package app.account

import androidx.compose.runtime.MutableState

/**
 * A field's onValueChange: puts the value into the state (callers also call it StateSetter). The
 * kind tells the call sites apart; every kind sets the value as given.
 */
class ContactFlowWrapper(private val state: MutableState<Any?>, @Suppress("unused") private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = value
    }
}

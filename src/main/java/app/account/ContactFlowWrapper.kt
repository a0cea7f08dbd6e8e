package app.account

import androidx.compose.runtime.MutableState

/** A text field's onValueChange that puts the new value into [state] (the kinds differ only by their field). */
class ContactFlowWrapper(private val state: MutableState<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = value
    }
}

package actions

import androidx.compose.runtime.MutableState
import app.share.SharingViewModel
import app.share.updateConnection

/**
 * A click bound to a view model, a value and a state (app.account.AuthContentLambda kind 3): kind 4
 * is the revoke dialog's confirm, revoking the grant [value] and closing the dialog held in
 * [state]. The builders of kinds 1 and 5 wait in src/left-out.
 */
class CapturedAction(
    private val target: Any?,
    private val value: Any?,
    private val state: MutableState<Any?>,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        (target as SharingViewModel).updateConnection(value as String)
        state.value = null
    }
}

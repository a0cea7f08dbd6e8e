package callbacks

import app.account.AccountViewModel

/**
 * A click bound to a view model and a string (app.account.AuthContentLambda kind 0): kind 3 is the
 * recovery panel's Recover, `viewModel.recover(token)` with the recovery link's token (or null).
 */
class StringCallback(private val target: Any?, @Suppress("unused") private val kind: Int, private val value: String?) : () -> Unit {
    override fun invoke() {
        (target as AccountViewModel).recover(value)
    }
}

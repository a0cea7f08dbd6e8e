/*
 * Signs in with the form's credentials and device label, then writes the outcome to the shared
 * state flow: success sets signed-in and profile fields, failure maps its code to a message, and
 * empty reports an invalid response; every branch clears busy.
 */
package app.account

import app.media.ActionResult
import app.media.Empty
import app.media.FailedResult
import app.media.SuccessResult
import app.zalmeza.android.R
import kotlinx.coroutines.flow.update

class AccountStatusLoader(
    private val env: AccountViewModel,
    private val form: AccountState,
) {

    suspend fun load() {
        when (val status = env.auth.loginAndStoreTokens(form.username, form.password, env.deviceLabel)) {
            is SuccessResult -> env.stateFlow.update {
                // Email counts as verified only when status equals "active"; identity counts as
                // restored if the vault already lists an "identity_private" key.
                it.copy(
                    busy = false,
                    signedIn = true,
                    email = status.value.email,
                    emailVerified = status.value.status == "active",
                    identityRestored = env.vault.keyNames().contains("identity_private"),
                )
            }
            is FailedResult -> env.stateFlow.update {
                it.copy(busy = false, error = env.errorMessageRes(status.code))
            }
            Empty -> env.stateFlow.update {
                it.copy(busy = false, error = R.string.error_invalid_response)
            }
        }
    }
}

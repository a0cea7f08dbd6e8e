package app.account

import app.media.ActionResult
import kotlinx.coroutines.flow.update

class AccountStatusLoader(
    private val env: AccountViewModel,
    private val form: AccountState,
) {

    suspend fun load() {
        // Every branch clears busy, so the form never stays stuck loading.
        when (val status = env.auth.loginAndStoreTokens(form.username, form.password, env.deviceLabel)) {
            is ActionResult.Success -> env.stateFlow.update {
                it.copy(
                    busy = false,
                    signedIn = true,
                    email = status.value.email,
                    active = status.value.status == "active",
                    identityPrivate = env.vault.keyNames().contains("identity_private"),
                )
            }
            is ActionResult.Failed -> env.stateFlow.update {
                it.copy(busy = false, error = env.errorMessageRes(status.code))
            }
            ActionResult.Empty -> env.stateFlow.update {
                it.copy(busy = false, error = R.string.error_invalid_response)
            }
        }
    }
}

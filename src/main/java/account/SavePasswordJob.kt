/*
 * Submits a password change with retry and folds the outcome into state. Every branch clears busy.
 * Only success also closes the password form and shows a saved message. Failures map known server
 * error codes to a policy message or a save message.
 */
package account

import app.media.FailedResult
import app.media.changePassword
import app.media.SuccessResult
import app.zalmeza.android.R
import kotlinx.coroutines.flow.update

class SavePasswordJob(
    private val viewModel: AccountViewModel,
    private val password: String,
    private val confirmPassword: String,
    ) {
    suspend fun invoke() {
        when (val result = viewModel.auth
            .executeWithRetry { viewModel.auth.changePassword(password, confirmPassword) }) {
            is SuccessResult -> viewModel.stateFlow.update {
                it.copy(
                    changingPassword = false,
                    busy = false,
                    message = R.string.account_password_saved,
                )
            }
            is FailedResult -> viewModel.stateFlow.update {
                it.copy(
                    busy = false,
                    error = when (result.code) {
                        "password_too_short", "password_too_common" ->
                            R.string.account_password_error_policy
                        else -> R.string.account_password_error_save
                    }
                )
            }
            else -> viewModel.stateFlow.update {
                // Results that are neither success nor failure still clear busy, so the screen is
                // not left waiting.
                it.copy(busy = false, error = R.string.something_went_wrong)
            }
        }
    }
}

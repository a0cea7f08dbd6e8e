package app.account

import app.media.DispatchSuspendTask
import app.media.FailedResult
import app.media.ServiceCallTask
import app.media.SuccessResult
import app.zalmeza.android.R
import kotlinx.coroutines.flow.update

/** Requests a recovery link for [username] by mail (request-recovery-access). */
class RecoveryBlobFetch(private val env: AccountViewModel, private val username: String) {
    suspend fun load() = env.finish(env.auth.executeWithRetry { ServiceCallTask(2, env.auth, username).invoke() }) {
        it.copy(busy = false, notice = R.string.recovery_email_sent)
    }
}

/** Sends the verification link again to the pending [email] (resend-verification). */
class AccountEmailLoader(private val env: AccountViewModel, private val email: String) {
    suspend fun load() = env.finish(env.auth.executeWithRetry { ServiceCallTask(3, env.auth, email).invoke() }) {
        it.copy(busy = false, notice = R.string.verify_email_sent)
    }
}

/** Moves the pending address to [email] and sends the link there (change-pending-email). */
class PendingEmailChange(private val env: AccountViewModel, private val username: String, private val password: String, private val email: String) {
    suspend fun load() = env.finish(env.auth.executeWithRetry { DispatchSuspendTask(0, env.auth, username, password, email).invoke() }) {
        it.copy(busy = false, email = email, notice = R.string.verify_email_sent)
    }
}

/** Verifies the email address with the link's [token] (verify-email); the account is then active. */
class VerifyEmailTask(private val env: AccountViewModel, private val token: String) {
    suspend fun run() = env.finish(env.auth.executeWithRetry { ServiceCallTask(6, env.auth, token).invoke() }) {
        it.copy(busy = false, emailVerified = true)
    }
}

/** Sets the new [password] with the reset link's [token] (reset-password); sign-in follows with the notice. */
class PasswordResetTask(private val env: AccountViewModel, private val token: String, private val password: String) {
    suspend fun run() = env.finish(env.auth.resetPassword(token, password)) {
        it.copy(busy = false, notice = R.string.account_password_saved)
    }
}

/** Ends a mail request: [done] on success, else the error of the server's code, or of no answer. */
private fun AccountViewModel.finish(result: Any, done: (AccountState) -> AccountState) = stateFlow.update {
    when (result) {
        is SuccessResult<*> -> done(it)
        is FailedResult<*> -> it.copy(busy = false, error = errorMessageRes(result.code))
        else -> it.copy(busy = false, error = R.string.error_invalid_response)
    }
}

/*
 * Verifies an account recovery secret on the IO dispatcher, picking passphrase or code mode from
 * the form, and publishes the outcome to the shared state flow. A true result stores missing keys
 * and refreshes own and shared folders before marking the identity restored, while false, failed
 * and empty results set an error message. Every branch clears busy.
 */
package app.account

import app.media.AccountRecoveryMethod
import app.media.ActionResult
import app.media.Empty
import app.media.FailedResult
import app.media.SuccessResult
import app.zalmeza.android.R
import app.media.RecoveryKeyVerifier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class SecretSubmitAction(
    private val form: AccountState,
    private val env: AccountViewModel,
    private val secret: CharArray,
    private val token: String?,
) {

    suspend fun submit() {
        // Only building the verifier runs on the IO dispatcher; the branches below resume in the
        // caller's context.
        val result = withContext(Dispatchers.IO) {
            RecoveryKeyVerifier(env.auth, recoveryMethod(), secret, recoveryWords(), token)
        }
        // Each handled outcome wipes the secret afterwards.
        when (result) {
            is SuccessResult -> if (result.value as Boolean) {
                // Keys are stored before both folder refreshes, and the state flips to restored
                // only after all three calls return.
                env.folders.storeMissingKeys()
                env.folders.refreshOwnFolders()
                env.folders.refreshSharedFolders()
                env.stateFlow.update { it.copy(busy = false, identityRestored = true, error = null) }
                secret.fill(' ')
            } else {
                env.stateFlow.update { it.copy(busy = false, error = R.string.error_recovery_failed) }
                secret.fill(' ')
            }
            is FailedResult -> {
                env.stateFlow.update { it.copy(busy = false, error = env.errorMessageRes(result.code)) }
                secret.fill(' ')
            }
            Empty -> {
                env.stateFlow.update { it.copy(busy = false, error = R.string.error_invalid_response) }
                secret.fill(' ')
            }
        }
    }

    /**
     * Any mode other than Passphrase maps to CODE.
     */
    private fun recoveryMethod(): AccountRecoveryMethod =
        if (form.recoveryMode == RecoveryMode.Passphrase) {
            AccountRecoveryMethod.PASSPHRASE
        } else {
            AccountRecoveryMethod.CODE
        }

    /**
     * Words are passed only in Code mode, otherwise null.
     */
    private fun recoveryWords(): List<String>? =
        if (form.recoveryMode == RecoveryMode.Code) {
            form.codeWords
        } else {
            null
        }
}

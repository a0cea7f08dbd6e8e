/*
 * Dispatches one of eight ApiService calls chosen by caseIndex. Each call gets the single nullable
 * argument, either as it is or wrapped in a request object. It returns the call's result, or for
 * indices 1 and 4 a single field of that result.
 */
package app.media

import app.storage.BytesCache
import app.media2.ApiService
import app.media2.DeleteAccountRequest
import app.media2.EmailRequest
import app.media2.LogoutRequest
import app.media2.TokenRequest
import app.media2.UsernameRequest
import app.media2.VerifyPasswordRequest
import app.net.MultiRoleHolder

class ServiceCallTask(
    private val caseIndex: Int,
    private val holder: MultiRoleHolder,
    private val argument: String?,
) {

    /**
     * argument is the only value passed to every endpoint. Any index outside 0 to 6, including a
     * negative one, calls verifyPassword.
     */
    suspend fun invoke(): Any? {
        val api: ApiService = holder.apiService
        return when (caseIndex) {
            0 -> api.deleteAccount(DeleteAccountRequest(argument))
            1 -> api.checkUsernameAvailable(argument).available
            2 -> api.requestRecoveryAccess(UsernameRequest(argument))
            3 -> api.resendVerification(EmailRequest(argument))
            4 -> api.getRecoveryBlob(argument).blobs
            5 -> api.logout(LogoutRequest(argument))
            // The cache is cleared only if verifyEmail returns without throwing. Both the pending
            // signup and its code are set to null, and the branch yields what setPendingSignupCode
            // returns.
            6 -> {
                api.verifyEmail(TokenRequest(argument))
                val cache: BytesCache = holder.apiCache
                cache.setPendingSignup(null)
                cache.setPendingSignupCode(null)
            }

            else -> api.verifyPassword(VerifyPasswordRequest(argument))
        }
    }
}

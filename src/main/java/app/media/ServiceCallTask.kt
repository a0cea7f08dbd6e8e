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
    private val mediaId: String?,
) {

    /**
     * mediaId is the single argument for every endpoint. Any index outside 0 to 6, including a
     * negative one, calls verifyPassword.
     */
    suspend fun invoke(): Any? {
        val api: ApiService = holder.apiService
        return when (caseIndex) {
            0 -> api.deleteAccount(DeleteAccountRequest(mediaId))
            1 -> api.checkUsernameAvailable(mediaId).available
            2 -> api.requestRecoveryAccess(UsernameRequest(mediaId))
            3 -> api.resendVerification(EmailRequest(mediaId))
            4 -> api.getRecoveryBlob(mediaId).blobs
            5 -> api.logout(LogoutRequest(mediaId))
            6 -> {
                api.verifyEmail(TokenRequest(mediaId))
                // Token and username are cleared only if verifyEmail returns normally.
                val cache: BytesCache = holder.apiCache
                cache.setPendingSignup(null)
                cache.setPendingSignupCode(null)
            }

            else -> api.verifyPassword(VerifyPasswordRequest(mediaId))
        }
    }
}

/*
 * Runs account operations against the API. Each network call goes through executeWithRetry, which
 * turns its outcome into a SuccessResult, a FailedResult with an error code and HTTP status, or
 * Empty when I/O fails. Tokens and the user id live in apiCache's preferences: loginAndStoreTokens
 * writes them, and logout reads the refresh token and then clears both tokens. The crypto, key
 * wrapper and mnemonic kept here serve the identity helpers that receive this holder.
 */
package app.net

import android.util.Base64
import app.media.ActionResult
import app.media.Empty
import app.media.FailedResult
import app.media.IdentityCreator
import app.media.IdentityUnlock
import app.media.NewAccount
import app.media.SuccessResult
import app.media2.ApiService
import app.media2.DeleteAccountRequest
import app.media2.LoginRequest
import app.media2.LogoutRequest
import app.media2.MeResponse
import app.media2.OkResponse
import app.media2.PasswordResetConfirm
import app.media2.RecoveryBlobDto
import app.media2.VerifyPasswordRequest
import retrofit2.HttpException
import app.storage.BytesCache
import vault.Blob
import vault.CryptoProvider
import vault.KeyWrapper
import vault.Mnemonic
import java.io.IOException

class MultiRoleHolder {

    var slot0: Any? = null
    var slot1: Any? = null
    var slot2: Any? = null
    var slot3: Any? = null
    var slot4: Any? = null
    var slot5: Any? = null

    // kind = 3 api client
    private val apiClient: ApiClient
        get() = slot0 as ApiClient

    val apiCache: BytesCache
        get() = slot1 as BytesCache

    val apiService: ApiService
        get() = slot5 as ApiService

    val crypto: CryptoProvider
        get() = slot2 as CryptoProvider

    val keyWrapper: KeyWrapper
        get() = slot3 as KeyWrapper

    val mnemonic: Mnemonic
        get() = slot4 as Mnemonic

    constructor(
        client: ApiClient,
        cache: BytesCache,
        crypto: CryptoProvider,
        keyWrapper: KeyWrapper,
        mnemonic: Mnemonic
    ) {
        slot0 = client
        slot1 = cache
        slot2 = crypto
        slot3 = keyWrapper
        slot4 = mnemonic
        // apiService is taken from the client once here, and every call reuses it.
        slot5 = client.apiService
    }

    /**
     * A response that arrives but is not 2xx becomes http_error with its status code. Exceptions
     * are mapped by executeWithRetry.
     */
    suspend fun fetchStatusOutcome(password: String): ActionResult<Unit> {
        val result = executeWithRetry {
            apiService.deleteAccount(DeleteAccountRequest(password))
        }
        return when (result) {
            is SuccessResult -> {
                if (result.value.raw().isSuccessful) {
                    SuccessResult(Unit)
                } else {
                    FailedResult("http_error", result.value.raw().code)
                }
            }
            is FailedResult -> result as ActionResult<Unit>
            else -> Empty
        }
    }

    /**
     * Salt, nonce and ciphertext become Base64 without line breaks, and the KDF parameters become
     * strings kept in their original iteration order.
     */
    fun toSerialized(blob: Blob): RecoveryBlobDto = RecoveryBlobDto(
        blob.kind.label,
        Base64.encodeToString(blob.salt, Base64.NO_WRAP),
        Base64.encodeToString(blob.nonce, Base64.NO_WRAP),
        Base64.encodeToString(blob.ciphertext, Base64.NO_WRAP),
        blob.kdfParams.map { it.key.toString() to it.value.toString() }.toMap(LinkedHashMap())
    )

    @Suppress("UNCHECKED_CAST")
    suspend fun loginAndStoreTokens(
        identifier: String,
        password: String,
        deviceLabel: String
    ): ActionResult<MeResponse> {
        val loginResult = executeWithRetry {
            apiService.login(LoginRequest(identifier, password, deviceLabel))
        }
        // A failed login is returned as it is, and no token is written or removed.
        if (loginResult !is SuccessResult) return loginResult as ActionResult<MeResponse>
        val tokens = loginResult.value
        val accessToken = tokens.accessToken
        val editor = apiCache.preferences().edit()
        // A null token removes the stored key, so a token from an earlier session does not stay
        // behind.
        if (accessToken == null) {
            editor.remove("access_token")
        } else {
            editor.putString("access_token", accessToken)
        }
        editor.apply()
        val refreshToken = tokens.refreshToken
        val refreshEditor = apiCache.preferences().edit()
        if (refreshToken == null) {
            refreshEditor.remove("refresh_token")
        } else {
            refreshEditor.putString("refresh_token", refreshToken)
        }
        refreshEditor.apply()
        // The method returns this profile result: if it fails, the new tokens stay stored, but the
        // caller sees the failure.
        val meResult = executeWithRetry {
            apiService.getMe()
        }
        if (meResult is SuccessResult) {
            val me = meResult.value
            apiCache.preferences().edit().putString("user_id", me.userId).apply()
            // Pending signup data is cleared only when the account status is active.
            if (me.status == "active") {
                apiCache.setPendingSignup(null)
                apiCache.setPendingSignupCode(null)
            }
        }
        return meResult
    }

    suspend fun logout(): ActionResult<*> {
        val refreshToken = apiCache.preferences().getString("refresh_token", null)
        // Without a stored refresh token, the server is not called and the result is success.
        val result = if (refreshToken != null) {
            executeWithRetry { apiService.logout(LogoutRequest(refreshToken)) }
        } else {
            SuccessResult(Unit)
        }
        // Both tokens are removed locally whatever the server call returned; user_id is kept.
        apiCache.preferences().edit().remove("access_token").remove("refresh_token").apply()
        return result
    }

    /**
     * Runs block once. An HTTP error becomes a FailedResult with the parsed error code, or
     * http_error when none parses, plus the status; an IOException becomes Empty, and any other
     * exception propagates.
     */
    suspend fun <T> executeWithRetry(block: suspend () -> T): ActionResult<T> {
        return try {
            SuccessResult(block())
        } catch (e: HttpException) {
            val errorBody = e.response()?.errorBody()?.string()
            FailedResult(apiClient.parseErrorCode(errorBody) ?: "http_error", e.code())
        } catch (e: IOException) {
            Empty
        }
    }

    /** Sets [newPassword] as the account's password with the token of a mailed reset link. */
    suspend fun resetPassword(token: String, newPassword: String): ActionResult<OkResponse> =
        executeWithRetry { apiService.resetPassword(PasswordResetConfirm(token, newPassword)) }

    /** Checks the account password; the codes shown afterwards are the stored ones. */
    suspend fun fetchRecoveryCodes(password: String): OkResponse = apiService.verifyPassword(VerifyPasswordRequest(password))

    /** A new recovery code: the identity key wrapped under it replaces the server's code blob. */
    suspend fun mintRecoveryCodes(password: String) = IdentityUnlock(this, password)

    /** Signs up: a new identity key wrapped under [passphrase] and under a new recovery code. */
    suspend fun execute(
        password: CharArray, email: String, username: String, displayName: String, passphrase: String, locale: String,
    ): ActionResult<NewAccount> =
        IdentityCreator(this, passphrase.toCharArray(), displayName, email, username, locale, String(password))
}

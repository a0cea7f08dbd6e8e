/*
 * Runs one of two suspend calls on the ApiService held by a MultiRoleHolder, chosen by caseIndex:
 * index 0 requests a pending email change and then stores the new address in the holder's cache,
 * and any other index logs in. The three untyped arguments are cast to String and passed to the
 * request in order, so a null or non-String value fails at the cast.
 */
package app.media

import app.media2.ApiService
import app.media2.ChangePendingEmailRequest
import app.media2.LoginRequest
import app.net.MultiRoleHolder
import app.storage.BytesCache

class DispatchSuspendTask(
    private val caseIndex: Int,
    private val receiver: Any?,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) {

    suspend fun invoke(): Any? {
        // Index 0 returns whatever setPendingSignup returns, and every other index, negatives
        // included, returns the login result.
        return when (caseIndex) {
            0 -> {
                // The receiver must be a MultiRoleHolder or the cast throws before any request is
                // sent.
                val holder = receiver as MultiRoleHolder
                val api: ApiService = holder.apiService
                api.changePendingEmail(
                    ChangePendingEmailRequest(
                        first as String,
                        second as String,
                        third as String,
                    ),
                )
                // The new address is stored as the pending one only after the request returns without
                // throwing.
                val cache: BytesCache = holder.apiCache
                cache.setPendingSignup(third)
            }

            else -> {
                val holder = receiver as MultiRoleHolder
                val api: ApiService = holder.apiService
                val request = LoginRequest(
                    first as String,
                    second as String,
                    third as String,
                )
                api.login(request)
            }
        }
    }
}

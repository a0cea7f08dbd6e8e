/*
 * Submits the sign-up form to the account service off the main thread and turns the outcome into
 * the next sign-up state. On success it moves to the code display step with the returned recovery
 * code and three ascending word positions to confirm, drawn from 24. On a failed or empty result
 * it returns to the passphrase step with an error message resource. Every branch clears the busy
 * flag.
 */
package app.auth

import app.media.Empty
import app.media.FailedResult
import app.media.SuccessResult
import app.zalmeza.android.R
import vault.WordlistHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class PassphraseGenerator(
    val viewModel: SignUpViewModel,
    val formState: SignUpState
) {
    suspend fun run() {
        val identityCreator = viewModel.auth
        val username = formState.username
        val displayName = formState.displayName.trim()
        val password = formState.password.toCharArray()

        // The service call runs on the IO dispatcher, so the caller's coroutine only suspends
        // while it waits.
        val result = withContext(Dispatchers.IO) {
            identityCreator.execute(
                password, formState.email, username, displayName, formState.passphrase, viewModel.tag
            )
        }

        when (result) {
            is SuccessResult -> {
                // Pick three distinct word positions out of 24 at random, in ascending order
                val bytes = WordlistHolder.wordlist.value.randomBytesBuf(12)
                require(bytes.size >= 12) { "random source returned too few bytes" }
                val positions = (0 until 24).toMutableList()
                for (i in 0 until 3) {
                    var random = 0L
                    for (j in 0 until 4) {
                        // Each pick packs four bytes big-endian, and masking with 0xff stops
                        // negative bytes from sign-extending, so random stays in 0 to 2^32-1.
                        random = (random shl 8) or (bytes[i * 4 + j].toLong() and 0xffL)
                    }
                    // This is a partial Fisher-Yates shuffle: swapIndex lies in i..23, so a
                    // position already fixed is never picked again; for example, i = 1 and random
                    // = 100 gives 100 % 23 = 8, so swapIndex is 9.
                    val swapIndex = (random % (24 - i)).toInt() + i
                    val current = positions[i]
                    positions[i] = positions[swapIndex]
                    positions[swapIndex] = current
                }
                val picked = positions.take(3).sorted()
                viewModel.stateFlow.update {
                    it.copy(
                        step = SignUpStep.ShowCode,
                        recoveryCode = result.value.recoveryCode,
                        confirmPositions = picked,
                        busy = false
                    )
                }
            }
            is FailedResult -> {
                // Each failure code from the service maps to a specific message, and any other
                // code shows the network error.
                viewModel.stateFlow.update {
                    it.copy(
                        step = SignUpStep.Passphrase, busy = false,
                        error = when (result.code) {
                            "email_taken" -> R.string.err_registration_failed
                            "username_taken", "username_reserved" -> R.string.err_username_taken
                            "password_too_short" -> R.string.err_password_too_short
                            "password_too_common" -> R.string.err_password_too_common
                            "rate_limited" -> R.string.err_rate_limited
                            else -> R.string.err_network
                        }
                    )
                }
            }
            Empty -> {
                viewModel.stateFlow.update {
                    it.copy(step = SignUpStep.Passphrase,
                        busy = false,
                        error = R.string.err_unknown)
                }
            }
        }
    }
}

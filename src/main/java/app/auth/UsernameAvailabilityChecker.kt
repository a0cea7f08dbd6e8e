/*
 * Waits 450 ms, then asks the account service, with retries, whether a username is free and
 * records the answer as the form's availability.
 */
package app.auth

import app.media.Empty
import app.media.FailedResult
import app.media.ServiceCallTask
import app.media.SuccessResult
import app.zalmeza.android.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class UsernameAvailabilityChecker(val viewModel: SignUpViewModel, val username: String) {
    suspend fun run() {
        delay(450)
        val result = viewModel.auth.executeWithRetry { ServiceCallTask(1, viewModel.auth, username).invoke() as Boolean }
        viewModel.stateFlow.update {
            // A success is applied only if the form still holds the same username, so a reply for
            // an older entry leaves the state unchanged. A failure marks availability unknown, and
            // an empty result also sets the unknown error.
            when (result) {
                is SuccessResult -> if (it.username == username) it.copy(availability = if (result.value) UploadRepository.Free else UploadRepository.Taken) else it
                is FailedResult -> it.copy(availability = UploadRepository.Unknown)
                else -> it.copy(availability = UploadRepository.Unknown, error = R.string.err_unknown)
            }
        }
    }
}

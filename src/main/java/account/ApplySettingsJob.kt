/*
 * Pushes the settings request through the auth object's executeWithRetry and writes the outcome
 * into the view model state: the returned profile on success, a save-settings error on
 * FailedResult, and a generic error for any other result.
 */
package account

import app.media.FailedResult
import app.media.ServiceCall
import app.media2.MeResponse
import app.media.SuccessResult
import app.media2.UpdateMeRequest
import app.zalmeza.android.R
import kotlinx.coroutines.flow.update

class ApplySettingsJob(
    private val viewModel: AccountViewModel,
    private val settings: UpdateMeRequest,
    ) {
    suspend fun invoke() {
        when (val result = viewModel.auth
            .executeWithRetry { ServiceCall(0, viewModel.auth, settings) as MeResponse }) {
            is SuccessResult -> viewModel.stateFlow.update { it.copy(profile = result.value) }
            is FailedResult -> viewModel.stateFlow.update {
                it.copy(error = R.string.account_save_settings_error)
            }
            else -> viewModel.stateFlow.update { it.copy(error = R.string.something_went_wrong) }
        }
    }
}

/*
 * Refreshes the account screen's storage figures and then its profile. The local cache size is
 * computed off the main thread, the server-side image count comes from ingest, and both are
 * written to state before the profile request starts. So they appear even when that request fails.
 */
package account

import app.media.FailedResult
import app.media.ServiceHolderTask
import app.media2.MeResponse
import kotlinx.coroutines.CoroutineScope
import app.media.SuccessResult
import app.zalmeza.android.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class CountServerSideJob(private val viewModel: AccountViewModel) {
    suspend fun invoke() {
        // CacheSizeCalc is invoked as a suspend lambda with the IO scope as its receiver, so the
        // size work runs on Dispatchers.IO.
        val localBytes = withContext(Dispatchers.IO) {
            (CacheSizeCalc(viewModel, null) as suspend CoroutineScope.() -> Long)(this)
        }
        val serverSide = viewModel.ingest.serverSideImageCount()
        viewModel.stateFlow.update {
            it.copy(localBytes = localBytes, localOnlyCount = serverSide)
        }
        // A FailedResult leaves the state untouched, so the earlier storage update stays. Only
        // other result types raise the generic error.
        when (val result = viewModel.auth
            .executeWithRetry { ServiceHolderTask(0, viewModel.auth).invoke() as MeResponse }) {
            is SuccessResult -> viewModel.stateFlow
                .update { it.copy(profile = result.value) }
            is FailedResult -> {
                // Errors while loading the profile are ignored here.
            }
            else -> viewModel.stateFlow.update { it.copy(error = R.string.something_went_wrong) }
        }
    }
}

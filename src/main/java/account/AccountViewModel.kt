package account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.AppContainer
import app.media.Empty
import app.media.FailedResult
import app.media.MediaSyncManager
import app.media.SuccessResult
import app.net.MultiRoleHolder
import app.prefs.AppPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AccountViewModel(
    private val auth: MultiRoleHolder,
    private val session: AppContainer,
    private val preferences: AppPreferences,
    private val ingest: MediaSyncManager,
) : ViewModel() {
    private val stateFlow = MutableStateFlow(AccountState())
    val uiState = stateFlow.asStateFlow()

    init {
        stateFlow.update {
            it.copy(
                storeOnServer = preferences.sharedPreferences.getBoolean("store_on_server", true),
                language = preferences.sharedPreferences.getString("language", null),
            )
        }
        viewModelScope.launch {
            // Null and repeated values are dropped, so the preference is re-read only when the
            // session value changes to true.
            session.flow.filterNotNull().distinctUntilChanged().collect { u ->
                if (u) stateFlow.update { it.copy(storeOnServer = preferences.sharedPreferences.getBoolean(
                    "store_on_server", true))
                }
            }
        }
    }

    fun setDialog(value: AccountAction?) {
        // Opening or closing a dialog clears any earlier message and error.
        stateFlow.update { it.copy(confirming = value, messageRes = null, errorRes = null) }
    }

    suspend fun fetchRecoveryCodes(id: String) {
        when (val r = withContext(Dispatchers.IO) { auth.mintRecoveryCodes(id) }) {
            is SuccessResult -> stateFlow.update {
                it.copy(
                    recoveryCode = r.value, confirming = null,
                    deleting = false, messageRes = 2131820879,
                )
            }
            is FailedResult -> stateFlow.update { it.copy(errorRes = 2131820875, deleting = false) }
            // Every outcome resets deleting to false.
            Empty -> stateFlow.update { it.copy(errorRes = 2131820661, deleting = false) }
        }
    }

    suspend fun loadStoredRecoveryCodes(id: String) {
        when (auth.executeWithRetry { auth.fetchRecoveryCodes(id) }) {
            is SuccessResult -> {
                // The server call only decides the outcome. The codes shown come from local
                // storage.
                val stored = session.storage.sharedPreferences().getString("recovery_code", null)
                // A stored recovery phrase only counts when it has exactly 24 space-separated words
                val codes = stored?.split(' ')?.takeIf { it.size == 24 }
                stateFlow.update {
                    it.copy(
                        recoveryCode = codes ?: emptyList(),
                        confirming = null, deleting = false,
                        messageRes = if (codes == null) 2131820880 else null,
                    )
                }
            }
            is FailedResult -> stateFlow.update { it.copy(errorRes = 2131820875, deleting = false) }
            Empty -> stateFlow.update { it.copy(errorRes = 2131820661, deleting = false) }
        }
    }

    suspend fun restoreAccount(id: String) {
        when (auth.fetchStatusOutcome(id)) {
            is SuccessResult -> {
                // Local data and files are purged before the state is replaced, and only once the
                // status call succeeds.
                session.clearAllAndPurgeFiles()
                stateFlow.update {
                    // The whole state is rebuilt rather than copied, so recovery codes, language,
                    // storeOnServer and any dialog or message fall back to AccountState defaults,
                    // leaving only verifying set.
                    AccountState(
                        verifying = true,
                    )
                }
            }
            is FailedResult -> stateFlow.update { it.copy(errorRes = 2131820875, deleting = false) }
            Empty -> stateFlow.update { it.copy(errorRes = 2131820661, deleting = false) }
        }
    }
}

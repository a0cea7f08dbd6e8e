/*
 * Holds the account screen's state in one StateFlow and turns user actions into updates of it. At
 * construction, shared preferences seed the storeOnServer and language fields. Setters write
 * preferences first and then copy the value into state. Password-guarded actions start in confirm,
 * which reads the pending dialog action, marks the state busy and hands off to a job. The suspend
 * functions map SuccessResult, FailedResult and Empty to state changes, and most branches clear
 * busy.
 */
package account

import app.zalmeza.android.R
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.AppContainer
import app.media.Empty
import app.media.FailedResult
import app.media.MediaSyncManager
import app.media.SuccessResult
import app.media2.UpdateMeRequest
import app.net.MultiRoleHolder
import app.settings.PreferenceStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AccountViewModel(
    val auth: MultiRoleHolder,
    val session: AppContainer,
    private val preferences: PreferenceStore,
    val ingest: MediaSyncManager,
) : ViewModel() {
    val stateFlow = MutableStateFlow(AccountState(0, false))
    val uiState = stateFlow.asStateFlow()

    init {
        stateFlow.update {
            it.copy(
                storeOnServer = preferences.sharedPreferences.getBoolean("store_on_server", true),
                language = preferences.sharedPreferences.getString("language", null),
            )
        }
        viewModelScope.launch {
            emptyFlow<Boolean?>().filterNotNull().distinctUntilChanged().collect { u ->
                if (u) stateFlow.update { it.copy(storeOnServer = preferences.sharedPreferences.getBoolean(
                    "store_on_server", true))
                }
            }
        }
    }

    fun setDialog(value: AccountAction?) {
        // Opening or closing a dialog also drops any message or error left over from an earlier
        // action.
        stateFlow.update { it.copy(confirming = value, message = null, error = null) }
    }

    suspend fun fetchRecoveryCodes(password: String) {
        // The password check runs on the IO dispatcher. On success, the returned codes become
        // recoveryCode and the dialog closes with a "created" message.
        when (val r = withContext(Dispatchers.IO) { auth.mintRecoveryCodes(password) }) {
            is SuccessResult -> stateFlow.update {
                it.copy(
                    recoveryCode = r.value as List<*>, confirming = null,
                    busy = false, message = R.string.settings_recovery_code_created,
                )
            }
            is FailedResult -> stateFlow.update { it.copy(error = R.string.settings_password_check_failed, busy = false) }
            Empty -> stateFlow.update { it.copy(error = R.string.error_invalid_response, busy = false) }
        }
    }

    suspend fun loadStoredRecoveryCodes(password: String) {
        // The server call only validates the password through executeWithRetry. The codes shown
        // come from the locally stored "recovery_code" preference, not from the result.
        when (auth.executeWithRetry { auth.fetchRecoveryCodes(password) }) {
            is SuccessResult -> {
                val stored = session.preferencesStore.preferences().getString("recovery_code", null)
                // A stored recovery phrase only counts when it has exactly 24 space-separated words
                val codes = stored?.split(' ')?.takeIf { it.size == 24 }
                // For example, a stored string of 24 words yields a 24-item list and no message.
                // Twenty-three words, or nothing stored, yields an empty list plus the "missing"
                // message.
                stateFlow.update {
                    it.copy(
                        recoveryCode = codes ?: emptyList(),
                        confirming = null, busy = false,
                        message = if (codes == null) R.string.settings_recovery_code_missing else null,
                    )
                }
            }
            is FailedResult -> stateFlow.update { it.copy(error = R.string.settings_password_check_failed, busy = false) }
            Empty -> stateFlow.update { it.copy(error = R.string.error_invalid_response, busy = false) }
        }
    }

    suspend fun restoreAccount(password: String) {
        when (auth.fetchStatusOutcome(password)) {
            is SuccessResult -> {
                // Session data and files are purged before the state is replaced. The fresh
                // AccountState drops recovery codes, language and every other field.
                session.clearAllAndPurgeFiles()
                stateFlow.update {
                    AccountState(
                        0, true,
                    )
                }
            }
            is FailedResult -> stateFlow.update { it.copy(error = R.string.settings_password_check_failed, busy = false) }
            Empty -> stateFlow.update { it.copy(error = R.string.error_invalid_response, busy = false) }
        }
    }

    init {
        // Initializers run in declaration order, so this job starts after the preference-seeded
        // update above. It is cancelled together with viewModelScope.
        viewModelScope.launch { CountServerSideJob(this@AccountViewModel).invoke() }
    }

    fun setStoreOnServer(value: Boolean) {
        // apply() persists in the background while the state updates at once, so the UI does not
        // wait for the disk write.
        preferences.sharedPreferences.edit().putBoolean("store_on_server", value).apply()
        stateFlow.update { it.copy(storeOnServer = value) }
    }

    fun setPushEnabled(value: Boolean) {
        // Push status is not kept in local preferences. It is only sent to the server as an
        // UpdateMeRequest by a job.
        viewModelScope.launch { ApplySettingsJob(this@AccountViewModel, UpdateMeRequest(null, value, 2)).invoke() }
    }

    /** The app's language tag (null: the system's); MainActivity applies it when it starts. */
    fun setLanguage(language: String?) {
        // putString with null removes the key, so the next read falls back to the null default,
        // meaning the system language.
        preferences.sharedPreferences.edit().putString("language", language).apply()
        stateFlow.update { it.copy(language = language) }
    }

    fun savePassword(currentPassword: String, newPassword: String) {
        // A new try clears the last one's error.
        stateFlow.update { it.copy(busy = true, error = null) }
        viewModelScope.launch { SavePasswordJob(this@AccountViewModel, currentPassword, newPassword).invoke() }
    }

    /** Runs the open dialog's action (show code, new code, delete account) with the account password. */
    fun confirm(password: String) {
        // With no dialog open there is nothing to confirm, so the call does nothing and busy stays
        // unchanged.
        val step = stateFlow.value.confirming ?: return
        stateFlow.update { it.copy(busy = true, error = null) }
        viewModelScope.launch { StepDispatchJob(step, this@AccountViewModel, password).invoke() }
    }
}

/*
 * Renders the account settings screen from the view model's uiState flow: a top bar with a back
 * arrow, a lazy list of cards and groups, and up to two password dialogs that the state switches
 * on. Each recomposition reads one snapshot s of the state for its own branches. The helper
 * content objects get the state holder itself, so they read the live value. Callbacks go back to
 * the view model through FocusCoroutine objects, a bound reference and a remembered save lambda.
 * Leaving on sign-out runs from an effect keyed on s.signedOut.
 */
@file:JvmMultifileClass
@file:JvmName("AccountScreens")
@file:Suppress("UNCHECKED_CAST")

package ui

import account.AccountAction
import account.AccountItemsGroup
import account.AccountState
import account.AccountViewModel
import account.DismissEffect
import account.LanguageMenu
import account.PasswordField
import account.SettingsItemsGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.account.GalleryScreenLambda
import app.gallery.ScreenContent
import app.gallery.SearchFieldContent
import app.zalmeza.android.R
import focus.FocusCoroutine
import kotlinx.coroutines.CoroutineScope
import widgets.SettingsCard

/** The language menu's entries: (language tag, label); a null tag follows the system. */
private val languages: List<Pair<String?, Int>> = listOf(
    null to R.string.settings_language_system,
    "en" to R.string.language_english,
    "ar" to R.string.language_arabic,
)

/**
 * The settings screen (route "settings", app.navigation.RouteContent 2): storage used, the
 * server-storage and push cards, the language menu, the recovery code when one is shown, the
 * account actions, and the password dialogs that the state asks for. Leaves through [onSignedOut]
 * once the account is signed out or deleted.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AccountScreen(vm: AccountViewModel, onSignedOut: () -> Unit, onBack: () -> Unit) {
    // collectAsState's holder is a MutableState, the type the Java parts read it as.
    val state = vm.uiState.collectAsState() as MutableState<AccountState>
    val s = state.value
    // Keyed on s.signedOut, so the effect is cancelled and relaunched each time that flag changes,
    // not on every recomposition.
    LaunchedEffect(s.signedOut, block = DismissEffect(onSignedOut, state, null) as suspend CoroutineScope.() -> Unit)
    // Keyed on vm, so every recomposition reuses one callback object and a new one is made only
    // for a new view model; the cast lets it serve as a plain () -> Unit for onDismissRequest and
    // the dismiss button.
    val dismissDialog = remember(vm) {
        FocusCoroutine(0, vm, AccountViewModel::class.java, "dismissDialog", "dismissDialog()V", 0, 19) as () -> Unit
    }
    val cancelPasswordChange = remember(vm) {
        FocusCoroutine(0, vm, AccountViewModel::class.java, "cancelPasswordChange", "cancelPasswordChange()V", 0, 20) as () -> Unit
    }
    // Open flag of the language dropdown; it is shared by ExposedDropdownMenuBox and LanguageMenu
    // and survives recompositions because it is remembered.
    val expanded = remember { mutableStateOf(false) }
    val context = LocalContext.current
    Scaffold(topBar = {
        TopAppBar(
            title = { Text(stringResource(R.string.settings_title)) },
            navigationIcon = {
                IconButton(onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.action_back)) }
            },
        )
    }) { padding ->
        LazyColumn(
            Modifier.fillMaxSize().padding(padding),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The state holder, not the snapshot s, is passed, so the card reads the current value
            // when it composes.
            item { SettingsCard { GalleryScreenLambda(state, 9).invoke(currentComposer, 0) } }
            item { SettingsItemsGroup(vm, state, 0).invoke(this, currentComposer, 0) }
            item { SettingsItemsGroup(vm, state, 1).invoke(this, currentComposer, 0) }
            item {
                // A tag not in the list, such as "fr", falls back to entry 0, the system entry; a
                // null s.language matches entry 0 directly.
                val current = languages.firstOrNull { it.first == s.language } ?: languages[0]
                ExposedDropdownMenuBox(expanded.value, { expanded.value = it }) {
                    LanguageMenu(current, expanded, languages, vm, context).invoke(this, currentComposer, 0)
                }
            }
            // An empty recoveryCode leaves this group out of the list entirely.
            if (s.recoveryCode.isNotEmpty()) item { SettingsItemsGroup(vm, state, 2).invoke(this, currentComposer, 0) }
            item { AccountItemsGroup(vm, 0).invoke(this, currentComposer, 0) }
            item { AccountItemsGroup(vm, 1).invoke(this, currentComposer, 0) }
            // message is a string resource id; nothing is added while it is null.
            s.message?.let { item { Text(stringResource(it)) } }
            // While a dialog is open its password field shows the error instead.
            val error = s.error
            if (error != null && s.confirming == null && !s.changingPassword) {
                item { Text(stringResource(error), color = MaterialTheme.colorScheme.error) }
            }
        }
    }
    val confirming = s.confirming
    if (confirming != null) {
        // Keyed on confirming, so switching the dialog from ShowRecoveryCode to DeleteAccount
        // starts with an empty field; closing the dialog drops this state, so reopening also
        // starts empty.
        val password = remember(confirming) { mutableStateOf("") }
        AlertDialog(
            onDismissRequest = dismissDialog,
            confirmButton = { SearchFieldContent(vm::confirm, s.busy, password, 1).invoke(currentComposer, 0) },
            dismissButton = { ScreenContent(dismissDialog, 1).invoke(currentComposer, 0) },
            title = {
                Text(stringResource(when (confirming) {
                    // This when is an argument expression, so it compiles only while these three
                    // branches cover every AccountAction.
                    AccountAction.ShowRecoveryCode -> R.string.settings_show_code
                    AccountAction.NewRecoveryCode -> R.string.settings_new_code
                    AccountAction.DeleteAccount -> R.string.settings_delete_account
                }))
            },
            text = {
                val prompt = if (confirming == AccountAction.DeleteAccount) R.string.settings_account_deletion_note else R.string.settings_password_prompt
                PasswordField(prompt, s.error, s.busy, password).invoke(currentComposer, 0)
            },
        )
    }
    if (s.changingPassword) {
        // Remembered inside the if, so both fields are empty again each time the dialog reopens.
        val current = remember { mutableStateOf("") }
        val new = remember { mutableStateOf("") }
        // Keyed on vm only, yet it reads current.value when called, so the latest typed current
        // password is sent; the new password comes in as the argument.
        val save = remember(vm) { { newPassword: String -> vm.savePassword(current.value, newPassword) } }
        AlertDialog(
            onDismissRequest = cancelPasswordChange,
            confirmButton = { SearchFieldContent(save, s.busy, new, 1).invoke(currentComposer, 0) },
            dismissButton = { ScreenContent(cancelPasswordChange, 1).invoke(currentComposer, 0) },
            title = { Text(stringResource(R.string.settings_change_password)) },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    // The current-password field never shows the error or the busy flag; both go
                    // to the new-password field below.
                    PasswordField(R.string.settings_current_password, null, false, current).invoke(currentComposer, 0)
                    PasswordField(R.string.settings_new_password, s.error, s.busy, new).invoke(currentComposer, 0)
                }
            },
        )
    }
}

@file:JvmMultifileClass
@file:JvmName("AccountScreens")

package ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.account.AccountViewModel
import app.account.AuthContentLambda
import app.account.CompletionCallbackEffect
import app.account.PasswordResetTask
import app.account.PendingEmailChange
import app.account.SettingSpecs
import app.account.copy
import app.account.`ComposableSingletons$AccountSectionsLambda`
import app.account.SignInFormLambda
import app.auth.SignUpViewModel
import app.bootstrap.WelcomeHeader
import app.navigation.ContactsScreenContent
import app.zalmeza.android.R
import focus.FocusCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import vault.PasswordChecker

/**
 * Sign-in: the welcome header over the sign-in form (app.account.SignInFormLambda kind 0). Once
 * signed in, [onSignedIn] gets (needs recovery: no identity key on this device, active: email
 * verified), through CompletionCallbackEffect.
 */
@Composable
fun accountScreen(viewModel: AccountViewModel, onSignedIn: (Boolean, Boolean) -> Unit, onCreateAccount: () -> Unit) {
    val uiState = viewModel.uiState.collectAsState()
    val form = remember(viewModel, onCreateAccount, uiState) { SignInFormLambda(viewModel, onCreateAccount, uiState, 0) }
    val onComplete = remember(uiState, onSignedIn) { {
        val state = uiState.value
        // What a sign-up on this device leaves for the verify screen: the username and the pending address.
        viewModel.vault.putUsername(state.username)
        if (!state.emailVerified) viewModel.vault.setPendingSignup(state.email)
        onSignedIn(!state.identityRestored, state.emailVerified)
    } }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(uiState.value.signedIn, CompletionCallbackEffect(onComplete, uiState, null) as suspend CoroutineScope.() -> Unit)
    AuthColumn {
        WelcomeHeader()
        form.invoke(currentComposer, 0)
    }
}

/**
 * Verify email: the pending address and a resend (FocusCoroutine kind 7); the link's token is
 * verified by the route's VerifyEmailAction, and a verified address leads on with [onVerified].
 * With the username of a sign-up or sign-in on this device, the pending address can be changed: the
 * form of ContactsScreenContent kind 1 (password, new address) in a dialog, sent by PendingEmailChange.
 */
@Composable
fun verifyEmailScreen(viewModel: AccountViewModel, onVerified: () -> Unit, onSignIn: () -> Unit, onStartOver: () -> Unit) {
    val uiState = viewModel.uiState.collectAsState()
    val state = uiState.value
    LaunchedEffect(state.emailVerified) { if (state.emailVerified) onVerified() }
    val resend = remember(viewModel) {
        FocusCoroutine(0, viewModel, AccountViewModel::class.java, "resendVerification", "resendVerification()V", 0, 7)
    }
    val username = remember(viewModel) { viewModel.vault.preferences().getString("username", null) }
    var changing by remember { mutableStateOf(false) }
    AuthColumn {
        Text(stringResource(R.string.auth_verify_title), style = MaterialTheme.typography.headlineSmall)
        Text(if (state.email.isBlank()) stringResource(R.string.auth_verify_text_no_address) else stringResource(R.string.auth_verify_text, state.email))
        if (state.busy) LinearProgressIndicator(Modifier.fillMaxWidth())
        @Suppress("UNCHECKED_CAST")
        Button(resend as () -> Unit, Modifier.fillMaxWidth().testTag("verify:resend"), !state.busy && state.email.isNotBlank()) {
            Text(stringResource(R.string.auth_verify_resend))
        }
        if (username != null) {
            TextButton({ changing = true }, Modifier.fillMaxWidth().testTag("verify:change-email"), !state.busy) {
                Text(stringResource(R.string.auth_verify_change_email))
            }
        }
        TextButton(onSignIn, Modifier.fillMaxWidth()) { Text(stringResource(R.string.auth_back_to_sign_in)) }
        TextButton(onStartOver, Modifier.fillMaxWidth()) { Text(stringResource(R.string.auth_start_over)) }
        StatusMessage(state)
    }
    if (changing && username != null) {
        val password = remember { mutableStateOf("") }
        val email = remember { mutableStateOf("") }
        AlertDialog(
            onDismissRequest = { changing = false },
            confirmButton = {
                TextButton({
                    changing = false
                    viewModel.stateFlow.update { it.copy(busy = true, error = null) }
                    viewModel.viewModelScope.launch { PendingEmailChange(viewModel, username, password.value, email.value).load() }
                }, enabled = password.value.isNotEmpty() && email.value.isNotBlank(), content = SettingSpecs.confirmButtonLabel)
            },
            dismissButton = { TextButton({ changing = false }, content = SettingSpecs.dismissButtonLabel) },
            title = { Text(stringResource(R.string.auth_verify_change_email)) },
            text = { ContactsScreenContent(password, 1, email).invoke(currentComposer, 0) },
        )
    }
}

/**
 * Recovery: the recovery panel (app.account.AuthContentLambda kind 0, passphrase or 24-word code)
 * with the recovery link's [token], if any; once the keys are restored, [onDone]. The route has a
 * view model of its own, so the username that the panel's recovery mail asks for is typed here.
 */
@Composable
fun recoveryScreen(viewModel: AccountViewModel, token: String?, onDone: () -> Unit) {
    val uiState = viewModel.uiState.collectAsState()
    LaunchedEffect(uiState.value.identityRestored) { if (uiState.value.identityRestored) onDone() }
    val panel = remember(viewModel, token, uiState) { AuthContentLambda(viewModel, token, uiState, 0) }
    AuthColumn {
        Text(stringResource(R.string.auth_recovery_title), style = MaterialTheme.typography.headlineSmall)
        Text(stringResource(R.string.auth_recovery_text))
        OutlinedTextField(uiState.value.username, viewModel::onUsernameChanged, Modifier.fillMaxWidth(),
            label = `ComposableSingletons$AccountSectionsLambda`.usernameLabel, singleLine = true)
        panel.invoke(currentComposer, 0)
    }
}

/**
 * Reset password: a new password and its repeat, checked as sign-up checks them (the mismatch
 * message, then [checker]'s rules), sent with the reset link's [token] by PasswordResetTask. Once the
 * password is changed, the sign-in form follows on the same view model, with the task's notice.
 */
@Composable
fun resetPasswordScreen(viewModel: AccountViewModel, checker: PasswordChecker, token: String, onSignedIn: (Boolean, Boolean) -> Unit, onCreateAccount: () -> Unit) {
    val state = viewModel.uiState.collectAsState().value
    if (state.notice == R.string.account_password_saved) return accountScreen(viewModel, onSignedIn, onCreateAccount)
    var password by remember { mutableStateOf("") }
    var repeat by remember { mutableStateOf("") }
    AuthColumn {
        Text(stringResource(R.string.auth_reset_title), style = MaterialTheme.typography.headlineSmall)
        SecretField(password, { password = it }, stringResource(R.string.settings_new_password))
        SecretField(repeat, { repeat = it }, stringResource(R.string.signup_password_repeat), ImeAction.Done)
        if (state.busy) LinearProgressIndicator(Modifier.fillMaxWidth())
        Button({
            val error = if (password != repeat) R.string.password_mismatch else SignUpViewModel.errorMessageRes(checker.check(password.toCharArray()))
            viewModel.stateFlow.update { it.copy(busy = error == null, error = error) }
            if (error == null) viewModel.viewModelScope.launch { PasswordResetTask(viewModel, token, password).run() }
        }, Modifier.fillMaxWidth().testTag("reset:send"), !state.busy) { Text(stringResource(R.string.settings_change_password)) }
        StatusMessage(state)
    }
}

@Composable
private fun AuthColumn(content: @Composable () -> Unit) {
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) { content() }
}

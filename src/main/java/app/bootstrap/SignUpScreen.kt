/*
 * Draws the sign-up wizard from SignUpViewModel's state flow. Each recomposition reads the whole
 * state, then shows the header, the step indicator and only the current step's controls. Field
 * edits write straight into the state flow through copy, except the username, which goes through
 * onUsernameChanged. Step changes go through the remembered SignUpActions references to the view
 * model's methods. Any mapped error shows under every step. These functions join ImageViewer's in
 * the JVM class AppHelpers.
 */
@file:JvmMultifileClass
@file:JvmName("AppHelpers")

package app.bootstrap

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.account.AuthContentLambda
import app.account.ListItemLowercaser
import app.auth.SignUpStep
import app.auth.SignUpViewModel
import app.auth.copy
import app.secure.ScreenComposable
import app.zalmeza.android.R
import focus.FocusCoroutine
import kotlinx.coroutines.flow.update
import ui.SecretField

/**
 * The sign-up wizard over SignUpViewModel's steps: Limits (the warning accepted), Account,
 * Passphrase (the terms accepted), Creating, ShowCode (the 24 words), ConfirmCode (three of them)
 * and Done, which leads to email verification. Each step's actions are the view model's
 * FocusCoroutine kinds 9-16; the view model's mapped error shows under the step.
 */
@Composable
fun signUpScreen(viewModel: SignUpViewModel, onVerifyEmail: () -> Unit, onSignIn: () -> Unit) {
    // Reading .value subscribes the whole screen, so any field change recomposes every visible
    // step control.
    val state = viewModel.stateFlow.collectAsState().value
    // Remembered per view model so the eight references keep their identity across recompositions;
    // the code card at the ShowCode step is keyed on this instance.
    val actions = remember(viewModel) { SignUpActions(viewModel) }
    // verticalScroll comes before padding, so the 24dp padding sits inside the scrolled content
    // and scrolls with it.
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        WelcomeHeader()
        StepIndicator(state.step)
        when (state.step) {
            SignUpStep.Limits -> {
                Text(stringResource(R.string.signup_limits_title), style = MaterialTheme.typography.titleMedium)
                Text(stringResource(R.string.signup_limits_text))
                // The checkbox writes warningAccepted straight into the state, and the Continue
                // button below is enabled only while it is true.
                CheckRow(state.warningAccepted, "signup:accept-limits", R.string.signup_limits_accept) { accepted ->
                    viewModel.stateFlow.update { it.copy(warningAccepted = accepted) }
                }
                Button(actions.acceptLimits, Modifier.fillMaxWidth().testTag("signup:next"), state.warningAccepted) {
                    Text(stringResource(R.string.action_continue))
                }
                TextButton(onSignIn, Modifier.fillMaxWidth()) { Text(stringResource(R.string.signup_have_account)) }
            }
            SignUpStep.Account -> {
                Text(stringResource(R.string.signup_account_title), style = MaterialTheme.typography.titleMedium)
                // The supporting text is a ScreenComposable built fresh on each recomposition
                // around the whole current state.
                OutlinedTextField(
                    state.username,
                    viewModel::onUsernameChanged,
                    Modifier.fillMaxWidth().testTag("signup:username"),
                    label = { Text(stringResource(R.string.auth_username_hint)) },
                    supportingText = { ScreenComposable(2, state).invoke(currentComposer, 0) },
                    singleLine = true,
                )
                // The email keyboard with a Next action moves focus on to the display-name field.
                OutlinedTextField(
                    state.email,
                    { email -> viewModel.stateFlow.update { it.copy(email = email) } },
                    Modifier.fillMaxWidth().testTag("signup:email"),
                    label = { Text(stringResource(R.string.account_email_hint)) },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
                    singleLine = true,
                )
                OutlinedTextField(
                    state.displayName,
                    { name -> viewModel.stateFlow.update { it.copy(displayName = name) } },
                    Modifier.fillMaxWidth().testTag("signup:display-name"),
                    label = { Text(stringResource(R.string.signup_display_name)) },
                    singleLine = true,
                )
                SecretField(state.password, { password -> viewModel.stateFlow.update { it.copy(password = password) } }, stringResource(R.string.account_password_hint))
                // Only the repeat field passes ImeAction.Done; the first one uses SecretField's
                // default action.
                SecretField(
                    state.passwordRepeat,
                    { repeat -> viewModel.stateFlow.update { it.copy(passwordRepeat = repeat) } },
                    stringResource(R.string.signup_password_repeat),
                    ImeAction.Done,
                )
                // Both buttons are built by StepButtons, but only Continue takes the enabled flag,
                // so Back works even while busy.
                StepButtons(actions.submitAccount, actions.goToLimits, enabled = !state.busy)
            }
            SignUpStep.Passphrase -> {
                Text(stringResource(R.string.signup_passphrase_title), style = MaterialTheme.typography.titleMedium)
                Text(stringResource(R.string.signup_passphrase_text))
                SecretField(state.passphrase, { passphrase -> viewModel.stateFlow.update { it.copy(passphrase = passphrase) } }, stringResource(R.string.account_passphrase_hint))
                SecretField(
                    state.passphraseRepeat,
                    { repeat -> viewModel.stateFlow.update { it.copy(passphraseRepeat = repeat) } },
                    stringResource(R.string.signup_passphrase_repeat),
                    ImeAction.Done,
                )
                CheckRow(state.termsAccepted, "signup:accept-terms", R.string.signup_terms_accept) { accepted ->
                    viewModel.stateFlow.update { it.copy(termsAccepted = accepted) }
                }
                // Continue needs the terms accepted and no request running.
                StepButtons(actions.submitPassphrase, actions.goToAccount, enabled = state.termsAccepted && !state.busy)
            }
            // There are no buttons here; the view model moves the step on from Creating.
            SignUpStep.Creating -> {
                CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
                Text(stringResource(R.string.signup_creating))
            }
            SignUpStep.ShowCode -> {
                Text(stringResource(R.string.signup_code_title), style = MaterialTheme.typography.titleMedium)
                // The words in a card with the button that leads on (AuthContentLambda kind 2).
                val card = remember(state.recoveryCode, actions) {
                    // Rebuilt when the recovery words change, so the card never shows a stale
                    // list.
                    AuthContentLambda(R.string.signup_code_text, state.recoveryCode, actions.goToConfirmCode, 2)
                }
                // Invoked with the current composer and zero changed flags.
                card.invoke(currentComposer, 0)
            }
            SignUpStep.ConfirmCode -> {
                Text(stringResource(R.string.signup_confirm_title), style = MaterialTheme.typography.titleMedium)
                Text(stringResource(R.string.signup_confirm_text))
                // Field i edits confirmInput[i] and is labelled by confirmPositions[i] plus one.
                // For example, positions [2, 9, 17] give fields labelled word 3, word 10 and word
                // 18. getOrNull shows an empty field when confirmInput is shorter than the
                // positions list.
                state.confirmPositions.forEachIndexed { index, position ->
                    @Suppress("UNCHECKED_CAST")
                    val onChange = remember(viewModel, index) { ListItemLowercaser(viewModel, index, 1) as (String) -> Unit }
                    // onChange is remembered per index, so each field keeps the same
                    // ListItemLowercaser across recompositions.
                    OutlinedTextField(
                        state.confirmInput.getOrNull(index) as String? ?: "",
                        onChange,
                        Modifier.fillMaxWidth().testTag("signup:confirm-$index"),
                        label = { Text(stringResource(R.string.recovery_code_word, (position as Int) + 1)) },
                        singleLine = true,
                    )
                }
                // Continue is always enabled here; checking the entered words is left to the view
                // model's confirmCode.
                StepButtons(actions.confirmCode, actions.goToShowCode, enabled = true)
            }
            SignUpStep.Done -> {
                Text(stringResource(R.string.signup_done_title), style = MaterialTheme.typography.titleMedium)
                Text(stringResource(R.string.signup_done_text))
                // This step has no Back button; the only way on is onVerifyEmail.
                Button(onVerifyEmail, Modifier.fillMaxWidth().testTag("signup:verify-email")) {
                    Text(stringResource(R.string.signup_verify_email))
                }
            }
        }
        // The error is a string resource id and shows under whichever step is current.
        state.error?.let { Text(stringResource(it), color = MaterialTheme.colorScheme.error) }
    }
}

/** The sign-up steps' progress: "Step n of 7". */
@Composable
fun StepIndicator(step: SignUpStep) {
    // The total comes from the enum itself; for example, the first step, with ordinal 0, is shown
    // as step 1 of all entries.
    Text(stringResource(R.string.signup_step, step.ordinal + 1, SignUpStep.values().size), style = MaterialTheme.typography.labelMedium)
}

/** The app's name over its one-line description, above sign-up and sign-in. */
@Composable
fun WelcomeHeader() {
    Column {
        Text(stringResource(R.string.app_name), style = MaterialTheme.typography.headlineMedium)
        Text(stringResource(R.string.signup_tagline), style = MaterialTheme.typography.bodyMedium)
    }
}

/** The view model's step actions, as the app's function references (FocusCoroutine kinds 9-16). */
@Suppress("UNCHECKED_CAST")
private class SignUpActions(viewModel: SignUpViewModel) {
    /**
     * Each field is a FocusCoroutine bound to the view model's method of that name, with JVM
     * signature name()V, that is, a no-argument method returning void; the kind is passed through
     * unchanged.
     */
    val submitAccount = step(viewModel, "submitAccount", 9)
    val goToLimits = step(viewModel, "goToLimits", 10)
    val confirmCode = step(viewModel, "confirmCode", 11)
    val goToShowCode = step(viewModel, "goToShowCode", 12)
    val acceptLimits = step(viewModel, "acceptLimits", 13)
    val submitPassphrase = step(viewModel, "submitPassphrase", 14)
    val goToAccount = step(viewModel, "goToAccount", 15)
    val goToConfirmCode = step(viewModel, "goToConfirmCode", 16)

    private fun step(viewModel: SignUpViewModel, name: String, kind: Int) =
        FocusCoroutine(0, viewModel, SignUpViewModel::class.java, name, "$name()V", 0, kind) as () -> Unit
}

/**
 * Only the checkbox takes taps; the label text beside it has no click handler.
 */
@Composable
private fun CheckRow(checked: Boolean, tag: String, label: Int, onChange: (Boolean) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked, onChange, Modifier.testTag(tag))
        Text(stringResource(label))
    }
}

/**
 * Both buttons fill the width. Each step shows one Continue button under the shared tag
 * signup:next, and the tag cannot collide because only one step is drawn at a time.
 */
@Composable
private fun StepButtons(onNext: () -> Unit, onBack: () -> Unit, enabled: Boolean) {
    Button(onNext, Modifier.fillMaxWidth().testTag("signup:next"), enabled) { Text(stringResource(R.string.action_continue)) }
    TextButton(onBack, Modifier.fillMaxWidth()) { Text(stringResource(R.string.action_back)) }
}

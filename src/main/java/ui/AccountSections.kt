package ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.account.AccountState
import app.account.AccountViewModel
import app.account.GalleryScreenLambda
import app.account.ListItemLowercaser
import app.ids.SuggestionLambda
import app.zalmeza.android.R

/**
 * A password or passphrase field, hidden until its toggle (app.account.GalleryScreenLambda kind 0)
 * shows it. The plain JVM name lets the Java callers (SignInFormLambda, AuthContentLambda) pass the
 * IME action as its Int.
 */
@Composable
@JvmName("SecretField")
fun SecretField(value: String, onChange: (String) -> Unit, label: String, imeAction: ImeAction = ImeAction.Next) {
    val visible = remember { mutableStateOf(false) }
    val toggle = remember(visible) { GalleryScreenLambda(visible, 0) }
    OutlinedTextField(
        value,
        onChange,
        Modifier.fillMaxWidth(),
        label = { Text(label) },
        trailingIcon = { toggle.invoke(currentComposer, 0) },
        visualTransformation = if (visible.value) VisualTransformation.None else PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = imeAction),
        singleLine = true,
    )
}

/** The auth view model's mapped error (in the error colour) and notice, when set. */
@Composable
fun StatusMessage(state: AccountState) {
    state.error?.let { Text(stringResource(it), color = MaterialTheme.colorScheme.error) }
    state.notice?.let { Text(stringResource(it)) }
}

/**
 * The 24-word recovery code: one field that takes all words at once (app.ids.SuggestionLambda kind
 * 1 splits them into the slots), then one field per word (ListItemLowercaser kind 0), three a row.
 */
@Composable
fun RecoveryCodeInput(state: AccountState, viewModel: AccountViewModel) {
    val pasted = remember { mutableStateOf("") }
    @Suppress("UNCHECKED_CAST")
    val onPaste = remember(viewModel) { SuggestionLambda(viewModel, 1, pasted) as (String) -> Unit }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedTextField(
            pasted.value,
            onPaste,
            Modifier.fillMaxWidth().testTag("recovery:words"),
            label = { Text(stringResource(R.string.auth_code_paste)) },
        )
        state.codeWords.chunked(3).forEachIndexed { row, words ->
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                words.forEachIndexed { column, word ->
                    val index = row * 3 + column
                    @Suppress("UNCHECKED_CAST")
                    val onChange = remember(viewModel, index) { ListItemLowercaser(viewModel, index, 0) as (String) -> Unit }
                    OutlinedTextField(
                        word,
                        onChange,
                        Modifier.weight(1f),
                        label = { Text(stringResource(R.string.recovery_code_word, index + 1)) },
                        singleLine = true,
                    )
                }
            }
        }
    }
}

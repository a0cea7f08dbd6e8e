/*
 * Shows each entry of a list as its own numbered Text line, in list order.
 */
@file:JvmMultifileClass
@file:JvmName("SettingsWidgets")

package widgets

import account.AccountViewModel
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.zalmeza.android.R

/** The recovery code card's words (account.SettingsSection's third section), numbered. */
@Composable
fun EntryList(entries: List<*>, @Suppress("UNUSED_PARAMETER") viewModel: AccountViewModel) {
    // Numbering starts at one: the third word, i = 2, shows as the recovery_code_word string
    // filled with 3, then ": " and the word.
    entries.forEachIndexed { i, word -> Text(stringResource(R.string.recovery_code_word, i + 1) + ": $word") }
}

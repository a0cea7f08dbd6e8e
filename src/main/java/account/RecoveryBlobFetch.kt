package account

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.res.stringResource

/**
 * The language menu's items (account.LanguageMenu): one per (language tag, label id) pair. A choice is
 * stored (tag null: the system's language), closes the menu and restarts the activity, whose
 * attachBaseContext applies it.
 */
class RecoveryBlobFetch(
    private val languages: List<Pair<String?, Int>>,
    private val viewModel: AccountViewModel,
    private val context: Context,
    private val expanded: MutableState<Boolean>,
) : (ColumnScope, Composer, Int) -> Unit {
    private val items: @Composable ColumnScope.() -> Unit = {
        languages.forEach { (tag, label) ->
            DropdownMenuItem(text = { Text(stringResource(label)) }, onClick = {
                viewModel.setLanguage(tag)
                expanded.value = false
                (context as? Activity)?.recreate()
            })
        }
    }

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        (items as ComposableLambda).invoke(scope, composer, changed)
    }
}

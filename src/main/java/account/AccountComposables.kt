package account

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.zalmeza.android.R

/**
 * Button contents that app.gallery names on AccountComposables: the account button of
 * ContentSlot, the settings and delete-account buttons of ScreenContent kinds 2 and 3, and the
 * confirm of SearchFieldContent kind 1 (the settings password dialogs: enabled once a password is
 * typed and nothing is busy); the button under the recovery-code card
 * (connections.SharingCardContent kind 1).
 */
object AccountComposables {
    @JvmField val accountIconLambda: @Composable RowScope.() -> Unit = { Icon(Icons.Filled.AccountCircle, stringResource(R.string.settings_title)) }
    @JvmField val settingsButtonLambda: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.settings_title)) }
    @JvmField val deleteAccountLambda: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.settings_delete_account)) }
    @JvmField val logoutButtonLambda: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.action_continue)) }
    @JvmField val textButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.action_continue)) }
}

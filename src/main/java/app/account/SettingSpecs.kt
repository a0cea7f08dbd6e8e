package app.account

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.zalmeza.android.R

/**
 * The labels that callers name on SettingSpecs: the password and email field labels of the
 * change-email form (app.navigation.ContactsScreenContent) and the confirm and dismiss buttons of
 * GalleryScreenLambda kinds 1 and 2. The decompiled SettingSpecs (src/left-out) wraps 21 bodies that
 * no file holds and no caller names.
 */
object SettingSpecs {
    @JvmField val passwordLabel: @Composable () -> Unit = { Text(stringResource(R.string.account_password_hint)) }
    @JvmField val emailLabel: @Composable () -> Unit = { Text(stringResource(R.string.account_email_hint)) }
    @JvmField val confirmButtonLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.action_ok)) }
    @JvmField val dismissButtonLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.action_cancel)) }
}

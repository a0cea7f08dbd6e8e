/*
 * Holds single shared lambda instances for button content and text field label slots, created once
 * with the object and read by Java as static fields. Each lambda resolves its string when
 * composed, so a language change shows on the next composition.
 */
package account

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.zalmeza.android.R

/** The settings screen's composable singletons that the Java parts read: button labels and field labels. */
object SettingsComposables {
    /**
     * Receiver-scoped to RowScope, matching a Button or TextButton content slot.
     */
    @JvmField val showCodeButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.settings_show_code)) }
    @JvmField val newCodeButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.settings_new_code)) }
    @JvmField val changePasswordButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.settings_change_password)) }
    @JvmField val signOutButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.settings_sign_out)) }
    @JvmField val deleteAccountButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.settings_delete_account)) }
    /**
     * Plain composable with no receiver, the shape of a text field's label slot, unlike the button
     * contents above.
     */
    @JvmField val languageFieldLabel: @Composable () -> Unit = { Text(stringResource(R.string.settings_language)) }
    @JvmField val passwordFieldLabel: @Composable () -> Unit = { Text(stringResource(R.string.account_password_hint)) }
}

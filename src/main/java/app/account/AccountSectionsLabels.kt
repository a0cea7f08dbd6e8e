/*
 * Holds ready-built composable lambdas, each showing one string resource as Text, so Java and
 * Kotlin callers pass the same instance into a slot instead of creating a new lambda on each
 * composition; @JvmField on an object property makes each a static field that Java reads directly.
 */
package app.account

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.zalmeza.android.R

/**
 * The labels of the sign-in form (SignInFormLambda) and the recovery panel (AuthContentLambda kind
 * 0), under the holder name those callers use.
 */
object `ComposableSingletons$AccountSectionsLambda` {
    @JvmField val usernameLabel: @Composable () -> Unit = { Text(stringResource(R.string.auth_username_hint)) }
    /**
     * The RowScope receiver lets these lambdas fill a Button's or TextButton's content slot
     * directly; the receiver-less ones fit slots that take a plain composable.
     */
    @JvmField val signInLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.auth_sign_in)) }
    @JvmField val signInWithKey: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.auth_create_account)) }
    @JvmField val passphraseOption: @Composable () -> Unit = { Text(stringResource(R.string.auth_option_passphrase)) }
    @JvmField val codeOption: @Composable () -> Unit = { Text(stringResource(R.string.auth_option_code)) }
    @JvmField val recoveryEmailLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.auth_recovery_email)) }
}

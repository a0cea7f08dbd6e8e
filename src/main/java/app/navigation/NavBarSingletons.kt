/*
 * Keeps the bottom bar's icon and label content as composable lambdas built once with the object,
 * so every use passes the same instances.
 */
package app.navigation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.zalmeza.android.R

/** The icons and labels of the bottom bar's two items (HomeScreenContent kind 0). */
object NavBarSingletons {
    /**
     * The null content description keeps accessibility services from announcing the icon on its
     * own; the label names the item.
     */
    @JvmField val galleryIconLambda: @Composable () -> Unit = { Icon(Icons.Filled.Home, null) }
    @JvmField val galleryLabelLambda: @Composable () -> Unit = { Text(stringResource(R.string.nav_gallery)) }
    @JvmField val contactsIconLambda: @Composable () -> Unit = { Icon(Icons.Filled.Person, null) }
    @JvmField val contactsLabelLambda: @Composable () -> Unit = { Text(stringResource(R.string.contacts_connected)) }
}

/*
 * Wraps caller content in a full-width card whose column pads it by 16 dp and spaces its children
 * 8 dp apart.
 */
@file:JvmMultifileClass
@file:JvmName("SettingsWidgets")

package widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** One card of the settings list (account.SettingsItemsGroup, account.AccountItemsGroup). */
@Composable
fun SettingsCard(content: @Composable () -> Unit) {
    Card(Modifier.fillMaxWidth()) {
        // spacedBy puts the 8 dp only between children, not before the first or after the last.
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) { content() }
    }
}

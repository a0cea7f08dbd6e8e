@file:JvmMultifileClass
@file:JvmName("ConnectionComposables")

package status

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.zalmeza.android.R
import connections.ConnectionViewModel
import connections.SharingCardContent
import connections.State

/**
 * The search of the contacts list's header (app.navigation.HomeScreenContent kind 1): the username
 * field and the search button, the note when no user has that name, and the card of the user found
 * (connections.SharingCardContent kind 0, with Connect).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun connectionStatus(state: State, viewModel: ConnectionViewModel) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedTextField(state.query, viewModel::setQuery, Modifier.fillMaxWidth().testTag("contacts:search"), label = { Text(stringResource(R.string.contacts_search_hint)) }, singleLine = true)
        Button(viewModel::search, enabled = !state.searching) { Text(stringResource(R.string.contacts_search)) }
        if (state.searchMissed) Text(stringResource(R.string.contacts_search_missed))
        val found = state.searchResult
        if (found != null) Card(Modifier.fillMaxWidth(), content = SharingCardContent(found, viewModel, state, 0) as @Composable ColumnScope.() -> Unit)
    }
}

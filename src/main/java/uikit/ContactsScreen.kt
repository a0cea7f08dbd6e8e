@file:JvmMultifileClass
@file:JvmName("UiHelpers")

package uikit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.media.ActionResult
import app.media.ConnectionStatus
import app.media.Contact
import connections.ConnectionViewModel
import connections.ConnectionsListContent
import connections.LambdaCache
import connections.State
import connections.fetchPeerAvatar
import connections.fetchPeerDetails
import connections.fetchPeerProfile

/**
 * The contacts screen (app.navigation.ContactsScreenContent kind 0): one list, built by
 * connections.ConnectionsListContent from the contacts split by status. Its header holds the search
 * (status.ConnectionComposables.connectionStatus), then come the incoming requests, the sent ones,
 * the contacts (with the empty state) and the blocked ones, and last the state's error or message.
 * A tap on a contact hands its connection id to [onOpenContact].
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun contactsScreen(vm: ConnectionViewModel, onOpenContact: (String) -> Unit) {
    val contacts = vm.results.collectAsState().value
    // collectAsState keeps the value in a MutableState, which the list's header and last item read.
    val state = vm.uiState.collectAsState() as MutableState<State>
    val requests = ArrayList<Contact>()
    val sent = ArrayList<Contact>()
    val accepted = ArrayList<Contact>()
    val blocked = ArrayList<Contact>()
    for (contact in contacts) {
        when {
            contact.status == ConnectionStatus.Accepted -> accepted += contact
            contact.status == ConnectionStatus.Blocked -> blocked += contact
            contact.incoming -> requests += contact
            else -> sent += contact
        }
    }
    LazyColumn(
        Modifier.fillMaxSize().padding(horizontal = 16.dp).testTag("contacts:list"),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        content = ConnectionsListContent(requests, sent, accepted, blocked, vm, state, onOpenContact) as LazyListScope.() -> Unit,
    )
}

/**
 * One incoming request (connections.PendingRowContent): the name and handle, Accept, Decline and
 * Block, each run through the view model while no other action is busy.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun requestRow(contact: Contact, vm: ConnectionViewModel, state: State) {
    val enabled = state.busyConnectionId == null
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp)) {
            Text(contact.displayName, style = MaterialTheme.typography.titleMedium)
            Text("@" + contact.username, style = MaterialTheme.typography.bodySmall)
            Row(Modifier.padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Button({ vm.startConnectionAction(contact.connectionId, lookup { fetchPeerDetails(vm, it) }) }, enabled = enabled, content = label(LambdaCache.buttonRetryAllLambda))
                OutlinedButton({ vm.startConnectionAction(contact.connectionId, lookup { fetchPeerProfile(vm, it) }) }, enabled = enabled, content = label(LambdaCache.buttonOutlinedSecondaryLambda))
                OutlinedButton({ vm.startConnectionAction(contact.connectionId, lookup { fetchPeerAvatar(vm, it) }) }, enabled = enabled, content = label(LambdaCache.buttonOutlinedRemoveLambda))
            }
        }
    }
}

/** One contact of the other sections (connections.ConnectionRowContent); a tap opens it. */
@Composable
fun connectionRow(contact: Contact, onOpen: (String) -> Unit) {
    Card({ onOpen(contact.connectionId) }, Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp)) {
            Text(contact.displayName, style = MaterialTheme.typography.titleMedium)
            Text("@" + contact.username, style = MaterialTheme.typography.bodySmall)
        }
    }
}

// The repository call that ConnectionViewModel.startConnectionAction runs for a connection id (a suspend
// (String) -> ActionResult, which Java sees as a Function2).
@Suppress("UNCHECKED_CAST")
internal fun lookup(call: suspend (String) -> ActionResult<*>) = call as (Any?, Any?) -> Any?

// LambdaCache's labels are ComposableLambdas: Kotlin's cast to a composable function type counts their
// arity as 2 and fails, so they are handed over unchecked, as the Java callers hand them over.
@Suppress("UNCHECKED_CAST")
private fun <T> label(content: Any): T = content as T

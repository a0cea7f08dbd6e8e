@file:JvmMultifileClass
@file:JvmName("Screens")

package views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.account.AuthContentLambda
import app.account.ButtonSlotLambda
import app.account.GalleryScreenLambda
import app.media.Contact
import app.media.FolderRecord
import app.ui.sectionHeader
import app.zalmeza.android.R
import connections.ConfirmButtonLambda
import connections.GivenShare
import connections.LambdaCache
import connections.ShareCardContent
import connections.State

/**
 * The contact-details screen (contacts/{contactId}, app.navigation.RouteContent's default branch):
 * the contact's card (connections.ShareCardContent) with its two actions, [onRemove] and [onBlock],
 * the folders the contact shares with the user (a tap hands the folder id to [onOpenFolder]) and
 * the shares given to the contact with [onRevokeAll], and last the error or message of the contacts'
 * [uiState], as the contacts list shows them. Revoke-all, remove and block each ask first in their
 * dialog. [busy] holds while an action on this contact runs. Without a contact (none matched the
 * route) only the bar shows.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun ConnectionInfoScreen(
    contact: Contact?,
    busy: Boolean,
    folders: List<FolderRecord>,
    givenShares: List<GivenShare>,
    onRevokeAll: () -> Unit,
    onOpenFolder: (String) -> Unit,
    onRemove: () -> Unit,
    onBlock: () -> Unit,
    onBack: () -> Unit,
    uiState: MutableState<State>,
) {
    val revoking = remember { mutableStateOf(false) }
    val removing = remember { mutableStateOf(false) }
    val blocking = remember { mutableStateOf(false) }
    Scaffold(topBar = {
        TopAppBar(
            title = { Text(contact?.displayName ?: "") },
            navigationIcon = { TextButton(onBack, content = label(LambdaCache.textButtonDeclineLambda)) },
        )
    }) { padding ->
        LazyColumn(
            Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            if (contact == null) return@LazyColumn
            item {
                Card(Modifier.fillMaxWidth(), content = ShareCardContent(contact, { removing.value = true }, busy, { blocking.value = true }) as @Composable ColumnScope.() -> Unit)
            }
            if (folders.isNotEmpty()) {
                item { sectionHeader(stringResource(R.string.contact_shared_folders)) }
                items(folders, key = { it.folderId }) { folder ->
                    Card({ onOpenFolder(folder.folderId) }, Modifier.fillMaxWidth()) {
                        Row(Modifier.fillMaxWidth().padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                            Text(folder.folderName ?: folder.folderId.take(8), Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                            TextButton({ onOpenFolder(folder.folderId) }, content = label(LambdaCache.textButtonLinkLambda))
                        }
                    }
                }
            }
            if (givenShares.isNotEmpty()) {
                item { sectionHeader(stringResource(R.string.share_active)) }
                items(givenShares, key = { it.grantId }) { share ->
                    Card(Modifier.fillMaxWidth()) {
                        Text(share.folderName ?: "", Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp), style = MaterialTheme.typography.titleMedium)
                        Text(stringResource(expiryLabel(share.expiry)), Modifier.padding(start = 16.dp, end = 16.dp, bottom = 12.dp), style = MaterialTheme.typography.bodySmall)
                    }
                }
                item {
                    Button({ revoking.value = true }, enabled = !busy, content = label(LambdaCache.buttonConfirmLambda))
                }
            }
            item(content = label(ButtonSlotLambda(uiState, 2)))
        }
    }
    if (revoking.value) label<@Composable () -> Unit>(AuthContentLambda(revoking, onRevokeAll, givenShares))()
    // LambdaCache's buttonBlock and buttonRemove hold the remove and the block title (their names are swapped).
    confirmation(removing, LambdaCache.buttonBlockLambda, ConfirmButtonLambda(onRemove, removing, 1), 3)
    confirmation(blocking, LambdaCache.buttonRemoveLambda, ConfirmButtonLambda(onBlock, blocking, 2), 4)
}

// A contact action's confirmation while [open] holds: its title, its confirm button and
// GalleryScreenLambda's Cancel of the [dismissKind] given.
@Composable
private fun confirmation(open: MutableState<Boolean>, title: Any, confirm: Any, dismissKind: Int) {
    if (open.value) AlertDialog({ open.value = false }, label(confirm), dismissButton = label(GalleryScreenLambda(open, dismissKind)), title = label(title))
}

// The label of a grant's expiry mode, as the share screen words it.
private fun expiryLabel(mode: String) = when (mode) {
    "fixed_date" -> R.string.share_expiry_fixed_date
    "after_first_open" -> R.string.share_expiry_after_open
    "view_once" -> R.string.share_expiry_view_once
    else -> R.string.share_expiry_none
}

// LambdaCache's labels are ComposableLambdas: Kotlin's cast to a composable function type counts their
// arity as 2 and fails, so they are handed over unchecked, as the Java callers hand them over.
@Suppress("UNCHECKED_CAST")
private fun <T> label(content: Any): T = content as T

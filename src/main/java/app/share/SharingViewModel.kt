/*
 * Holds the sharing screen's state for a folder and exposes it read-only as state, while this
 * package's extension functions load, save and update grants by writing uiState. sharedState
 * mirrors the contact repository's stream, refreshConnections reloads grants for the current
 * folder, and errorMessageRes maps server error codes to string resources.
 */
package app.share

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.media.ContactNetworkCoroutine
import app.media.Contact
import app.media.ContactRepository
import app.media.ExpiryPolicy
import app.media.FolderRepository
import app.media.FolderRepository2
import app.media.MediaSyncManager
import app.media.SuccessResult
import app.media.TransformCollector
import app.ids.FolderDao
import app.zalmeza.android.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class SharingViewModel(
    val sharing: FolderRepository,
    val connections: ContactRepository,
    val folderDao: FolderDao,
    val folders: FolderRepository2,
    val ingest: MediaSyncManager,
) : ViewModel() {

    /**
     * This is public so the extension functions in this package can update it; observers read the
     * read-only state below.
     */
    val uiState = MutableStateFlow(ShareState())

    val state =
        uiState.asStateFlow()


    /**
     * Collection starts with the first subscriber and stops five seconds after the last one
     * leaves. Until the first emission, the value is an empty list.
     */
    @Suppress("UNCHECKED_CAST")
    val sharedState = flow<List<Contact>> { connections.contacts.collect(TransformCollector(this as FlowCollector<Any?>, 3)) }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        emptyList(),
    )

    fun setAccess(expiry: ExpiryPolicy) {
        uiState.update { it.copy(expiry = expiry) }
    }

    suspend fun refreshConnections() {
        val folderId = uiState.value.folderId ?: return
        // Only a success replaces grants; any other result keeps the previous list and sets no
        // error.
        when (val r = app.media.ContactNetworkCoroutine(sharing, folderId)) {
            is SuccessResult -> uiState.update { it.copy(grants = r.value) }
            else -> {}
        }
    }

    fun errorMessageRes(code: String): Int = when (code) {
        "not_connected" -> R.string.error_not_connected
        "expiry_date_in_past" -> R.string.error_expiry_in_past
        "view_once_requires_singleton" -> R.string.error_view_once_requires_text
        "grant_exists" -> R.string.error_grant_exists
        else -> R.string.error_unknown
    }

}

/*
 * Prepares the sharing state for one folder, then loads that folder's grants.
 */
package app.share

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun SharingViewModel.loadFolder(folderId: String) {
    viewModelScope.launch {
        connections.syncAll()
        val own = folderDao.findById(folderId)
        uiState.update {
            it.copy(
                folderId = folderId,
                isSingleton = own?.isSingleton == true,
                done = false,
                error = null,
            )
        }
        // This runs after the update because refreshConnections reads folderId from uiState and
        // does nothing while it is null.
        refreshConnections()
    }
}

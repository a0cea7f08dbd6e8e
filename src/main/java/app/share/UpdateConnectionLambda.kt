/*
 * Checks the response for one grant and records any error in the UI state. It then refreshes
 * grants and own folders, and re-encrypts folder keys, in that order.
 */
package app.share

import androidx.lifecycle.viewModelScope
import app.media.Empty
import app.media.FailedResult
import app.media.SuccessResult
import app.zalmeza.android.R
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun SharingViewModel.updateConnection(grantId: String) {
    viewModelScope.launch {
        // Success only clears busy. A failure code maps through errorMessageRes, with unknown
        // codes giving the generic message.
        when (val r = sharing.checkResponse(grantId)) {
            is SuccessResult -> uiState.update { it.copy(busy = false) }
            is FailedResult -> uiState.update {
                it.copy(busy = false, error = errorMessageRes(r.code))
            }
            is Empty -> uiState.update {
                it.copy(busy = false, error = R.string.error_empty_response)
            }
        }
        refreshConnections()
        folders.refreshOwnFolders()
        sharing.reencryptFolderKeys()
    }
}

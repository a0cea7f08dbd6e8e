/*
 * Refreshes and syncs the folders, stores missing keys for the active folder if one is set, then
 * clears the loading flag.
 */
package app.gallery

import app.media.FailedResult
import app.zalmeza.android.R
import kotlinx.coroutines.flow.update

class ErrorStateCoroutine(
    private val viewModel: FolderViewModel
) {
    suspend fun run() {
        val folders = viewModel.folders

        val outcome = folders.refreshOwnFolders()
        folders.syncFolders()

        // Only a FailedResult refresh sets the generic error; any other outcome clears an earlier
        // error to null.
        val error = when (outcome) {
            is FailedResult -> R.string.error_generic
            else -> null
        }

        val folderId = viewModel.uiState.value.activeFolderId
        folderId?.let { folders.storeMissingKeys(it) }

        viewModel.uiState.update {
            it.copy(
                isLoading = false,
                error = error
            )
        }
    }
}

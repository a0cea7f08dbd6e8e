/*
 * Creates a non-singleton folder from the trimmed name and updates the UI state by outcome. Each
 * branch closes the folder dialog. A FailedResult sets the generic error and Empty sets the
 * empty-name error. On success the new folder's id goes to the callback adapter.
 */
package app.gallery

import app.media.FolderRecord
import app.media.SuccessResult
import app.media.FailedResult
import app.media.Empty
import app.zalmeza.android.R
import kotlinx.coroutines.flow.update

class UploadStateUpdater(
    private val viewModel: FolderViewModel,
    private val folderName: String,
    private val stateHolder: StringCallbackAdapter
) {
    suspend fun update() {
        // The name is trimmed, so surrounding whitespace never reaches createFolder.
        when (val outcome = viewModel.folders.createFolder(
            folderName.trim(),
            isSingleton = false
        )) {

            is SuccessResult -> {
                // The success value is cast to FolderRecord so that its folderId can be read.
                val folder = outcome.value as FolderRecord
                viewModel.uiState.update {
                    it.copy(
                        isFolderDialogOpen = false
                    )
                }
                // Runs after the state update, so the dialog is already marked closed when the
                // callback receives the id.
                stateHolder.invoke(folder.folderId)
            }

            is FailedResult -> {
                viewModel.uiState.update {
                    it.copy(
                        isFolderDialogOpen = false,
                        error = R.string.error_generic
                    )
                }
            }

            Empty -> {
                viewModel.uiState.update {
                    it.copy(
                        isFolderDialogOpen = false,
                        error = R.string.error_empty
                    )
                }
            }
        }
    }
}

package app.gallery

/**
 * The gallery's state (callers also call it FolderUiState): the open folder, whether the
 * new-folder dialog is open, loading, and an error text's id.
 */
data class GalleryUiState(
    val activeFolderId: String?,
    val isFolderDialogOpen: Boolean,
    val isLoading: Boolean,
    val error: Int?,
)

typealias FolderUiState = GalleryUiState

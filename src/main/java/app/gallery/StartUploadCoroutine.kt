/*
 * Stores missing keys for the given folder through the view model's folders.
 */
package app.gallery

class StartUploadCoroutine(
    private val viewModel: FolderViewModel,
    private val folderId: String
) {
    suspend fun start() {
        viewModel.folders.storeMissingKeys(folderId)
    }
}

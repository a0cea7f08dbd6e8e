package app.gallery

class StartUploadCoroutine(
    private val viewModel: FolderViewModel,
    private val tag: String
) {
    suspend fun start() {
        // The tag is passed where storeMissingKeys takes a folder id.
        viewModel.folders.storeMissingKeys(tag)
    }
}

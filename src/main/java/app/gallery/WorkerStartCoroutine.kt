/*
 * Asks the view model's uploads component to enqueue its pending uploads.
 */
package app.gallery

class WorkerStartCoroutine(
    private val viewModel: FolderViewModel
) {
    suspend fun start() {
        viewModel.uploads.enqueuePending()
    }
}

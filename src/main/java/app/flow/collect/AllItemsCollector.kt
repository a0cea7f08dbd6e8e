/*
 * Collects every item the repository flow emits and, after each one, publishes the items gathered
 * so far to the Compose state.
 */
package app.flow.collect

import androidx.compose.runtime.MutableState
import app.gallery.UploadRepository
import app.media.UploadProgress as PendingUpload

class AllItemsCollector(
    private val repository: UploadRepository,
    private val output: MutableState<List<PendingUpload>>
) {
    suspend fun collect() {
        val items = mutableListOf<PendingUpload>()

        repository.flow().collect { item ->
            items.add(item)
            // A copy is assigned, so the state never holds the mutable buffer that later items are
            // added to.
            output.value = items.toList()
        }
    }
}

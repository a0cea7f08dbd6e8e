package app.gallery

import app.ids.MediaEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class MediaFolderQuery(
    private val viewModel: FolderViewModel
) {
    // Emits the media of the selected folder, or an empty list when none is selected.
    suspend fun collect(collector: FlowCollector<List<MediaEntity>>, state: FolderUiState) {
        val media = state.activeFolderId?.let {
            viewModel.folders.selectedFolderMedia(it)
        } ?: flowOf(emptyList())
        // emitAll keeps collecting the folder's flow, so this returns only when that flow
        // completes.
        collector.emitAll(media)
    }
}

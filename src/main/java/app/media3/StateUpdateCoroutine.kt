package app.media3

import app.zalmeza.android.R
import app.ids.MediaEntity
import kotlinx.coroutines.flow.update

suspend fun MediaViewerViewModel.stateUpdate(
    params: MediaEntity,
    label: String
) {
    val mid = params.mediaId
    val folderId = ingest.restoreMedia(mid, label)
    state.update {
        // No copy records an error and leaves singleShareFolderId as it was; both paths end
        // preparingSingleShare.
        if (folderId == null)
            it.copy(preparingSingleShare = false, error = R.string.share_failed_prepare)
        else
            it.copy(
                singleShareFolderId = folderId,
                preparingSingleShare = false
            )
    }
}

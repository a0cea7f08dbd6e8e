package app.media3

import app.zalmeza.android.R
import app.ids.MediaEntity
import kotlinx.coroutines.flow.update

suspend fun MediaViewerViewModel.stateUpdate(
    media: MediaEntity,
    folderName: String
) {
    val mediaId = media.mediaId
    val folderId = ingest.restoreMedia(mediaId, folderName)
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

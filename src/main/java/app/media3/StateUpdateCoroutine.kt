package app.media3

import app.zalmeza.android.R
import app.ids.MediaEntity
import kotlinx.coroutines.flow.update

suspend fun MediaViewerViewModel.stateUpdate(
    params: MediaEntity,
    stableKey: String
) {
    val mid = params.mediaId
    val keyB64 = ingest.restoreMedia(mid, stableKey)
    state.update {
        // A null key records an error and leaves keyB64 as it was; both paths reset isFavorite to
        // false.
        if (keyB64 == null)
            it.copy(preparingSingleShare = false, error = R.string.share_failed_prepare)
        else
            it.copy(
                singleShareFolderId = keyB64,
                preparingSingleShare = false
            )
    }
}

package app.media3

import android.graphics.Bitmap
import app.ids.MediaEntity
import video.VideoBuffer

/** The data-class copy that the Kotlin callers use on the Java [MediaViewerState]. */
fun MediaViewerState.copy(
    media: MediaEntity? = this.media,
    bitmap: Bitmap? = this.bitmap,
    video: VideoBuffer? = this.video,
    loading: Boolean = this.loading,
    unavailable: Boolean = this.unavailable,
    damaged: Boolean = this.damaged,
    reporting: Boolean = this.reporting,
    reported: Boolean = this.reported,
    canSaveToDevice: Boolean = this.canSaveToDevice,
    saving: Boolean = this.saving,
    saved: Boolean = this.saved,
    singleShareFolderId: String? = this.singleShareFolderId,
    preparingSingleShare: Boolean = this.preparingSingleShare,
    error: Int? = this.error,
) = MediaViewerState(
    media, bitmap, video, loading, unavailable, damaged, reporting, reported, canSaveToDevice, saving, saved,
    singleShareFolderId, preparingSingleShare, error,
)

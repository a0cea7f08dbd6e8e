/*
 * Immutable snapshot of a media viewer screen: the loaded media with its bitmap or video buffer,
 * loading and error flags, report and save progress, and a pending single-share folder id.
 * Instances are replaced, never mutated: the mask constructor builds a blank state and
 * copy$default builds a new one from an old one using a 14-bit mask that says which properties to
 * keep. equals and hashCode cover all fourteen properties, so a state flow holding these treats a
 * copy with identical values as unchanged.
 */
package app.media3;

import android.graphics.Bitmap;

import app.ids.MediaEntity;

import kotlin.jvm.internal.Intrinsics;

import video.VideoBuffer;

public final class MediaViewerState {
  public final MediaEntity media;

  public final Bitmap bitmap;

  public final VideoBuffer video;

  public final boolean loading;

  public final boolean unavailable;

  public final boolean damaged;

  public final boolean reporting;

  public final boolean reported;

  public final boolean canSaveToDevice;

  public final boolean saving;

  public final boolean saved;

  /**
   * Non-null while a single-share folder is waiting to be handed on; a mask that replaces only
   * this property resets it to null.
   */
  public final String singleShareFolderId;

  public final boolean preparingSingleShare;

  /**
   * Nullable, so null stands for no error; any copy whose mask leaves bit 8192 clear replaces it
   * with the passed value.
   */
  public final Integer error;

  // only bit 3 of the mask is read: it decides the initial loading flag
  public MediaViewerState(final int mask) {
    // Mask 16383, all bits set, gives loading true, while 16375, which lacks bit 8, gives loading
    // false; every other property starts null or false.
    this(null, null, null, (mask & 8) != 0, false, false, false, false, false, false, false, null, false, null);
  }

  public MediaViewerState(final MediaEntity media, final Bitmap bitmap, final VideoBuffer video, final boolean loading, final boolean unavailable, final boolean damaged, final boolean reporting, final boolean reported, final boolean canSaveToDevice, final boolean saving, final boolean saved, final String singleShareFolderId, final boolean preparingSingleShare, final Integer error) {
    this.media = media;
    this.bitmap = bitmap;
    this.video = video;
    this.loading = loading;
    this.unavailable = unavailable;
    this.damaged = damaged;
    this.reporting = reporting;
    this.reported = reported;
    this.canSaveToDevice = canSaveToDevice;
    this.saving = saving;
    this.saved = saved;
    this.singleShareFolderId = singleShareFolderId;
    this.preparingSingleShare = preparingSingleShare;
    this.error = error;
  }

  // a set bit in the mask keeps the current value of that property
  public static MediaViewerState copy$default(MediaViewerState mediaViewerState, MediaEntity mediaEntity, Bitmap bitmap, VideoBuffer videoBuffer, boolean loading, boolean unavailable, boolean damaged, boolean reporting, boolean reported, boolean canSaveToDevice, boolean saving, boolean saved, String singleShareFolderId, boolean preparingSingleShare, Integer error, int mask) {
    // Bits run from 1 for media up to 8192 for error in parameter order. Example: mask 15359 is
    // all fourteen bits except 1024, so every property is kept but saved takes the passed false;
    // mask 14335 lacks only 2048, so only singleShareFolderId is replaced by the passed null.
    return new MediaViewerState((mask & 1) != 0 ? mediaViewerState.media : mediaEntity, (mask & 2) != 0 ? mediaViewerState.bitmap : bitmap, (mask & 4) != 0 ? mediaViewerState.video : videoBuffer, (mask & 8) != 0 ? mediaViewerState.loading : loading, (mask & 16) != 0 ? mediaViewerState.unavailable : unavailable, (mask & 32) != 0 ? mediaViewerState.damaged : damaged, (mask & 64) != 0 ? mediaViewerState.reporting : reporting, (mask & 128) != 0 ? mediaViewerState.reported : reported, (mask & 256) != 0 ? mediaViewerState.canSaveToDevice : canSaveToDevice, (mask & 512) != 0 ? mediaViewerState.saving : saving, (mask & 1024) != 0 ? mediaViewerState.saved : saved, (mask & 2048) != 0 ? mediaViewerState.singleShareFolderId : singleShareFolderId, (mask & 4096) != 0 ? mediaViewerState.preparingSingleShare : preparingSingleShare, (mask & 8192) != 0 ? mediaViewerState.error : error);
  }

  @Override
  public final boolean equals(final Object o) {
    // Identity short-circuit; the remaining checks go field by field and stop at the first
    // difference.
    if (this == o) {
      return true;
    }
    if (!(o instanceof MediaViewerState)) {
      return false;
    }
    final MediaViewerState other = (MediaViewerState) o;
    // Intrinsics.areEqual is null-safe, so two null media compare equal.
    if (!Intrinsics.areEqual(this.media, other.media)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.bitmap, other.bitmap)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.video, other.video)) {
      return false;
    }
    if (this.loading != other.loading) {
      return false;
    }
    if (this.unavailable != other.unavailable) {
      return false;
    }
    if (this.damaged != other.damaged) {
      return false;
    }
    if (this.reporting != other.reporting) {
      return false;
    }
    if (this.reported != other.reported) {
      return false;
    }
    if (this.canSaveToDevice != other.canSaveToDevice) {
      return false;
    }
    if (this.saving != other.saving) {
      return false;
    }
    if (this.saved != other.saved) {
      return false;
    }
    if (!Intrinsics.areEqual(this.singleShareFolderId, other.singleShareFolderId)) {
      return false;
    }
    if (this.preparingSingleShare != other.preparingSingleShare) {
      return false;
    }
    if (!Intrinsics.areEqual(this.error, other.error)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    final MediaEntity media = this.media;
    // Standard 31-multiplier hash where null references add 0; any property added to equals must
    // be folded in here too to keep the two consistent.
    int result = (media == null ? 0 : media.hashCode()) * 31;
    final Bitmap bitmap = this.bitmap;
    result = (result + (bitmap == null ? 0 : bitmap.hashCode())) * 31;
    final VideoBuffer video = this.video;
    result = ((result + (video == null ? 0 : video.hashCode())) * 31 + Boolean.hashCode(this.loading)) * 31;
    result = (result + Boolean.hashCode(this.unavailable)) * 31;
    result = (result + Boolean.hashCode(this.damaged)) * 31;
    result = (result + Boolean.hashCode(this.reporting)) * 31;
    result = (result + Boolean.hashCode(this.reported)) * 31;
    result = (result + Boolean.hashCode(this.canSaveToDevice)) * 31;
    result = (result + Boolean.hashCode(this.saving)) * 31;
    result = (result + Boolean.hashCode(this.saved)) * 31;
    final String singleShareFolderId = this.singleShareFolderId;
    result = ((result + (singleShareFolderId == null ? 0 : singleShareFolderId.hashCode())) * 31 + Boolean.hashCode(this.preparingSingleShare)) * 31;
    final Integer error = this.error;
    return result + (error != null ? error.hashCode() : 0);
  }

  @Override
  public final String toString() {
    // Debug text labelled State(...) listing every property, including the bitmap and video
    // objects' own toString.
    return "State(media=" + this.media + ", bitmap=" + this.bitmap + ", video=" + this.video + ", loading=" + this.loading + ", unavailable=" + this.unavailable
        + ", damaged=" + this.damaged + ", reporting=" + this.reporting + ", reported=" + this.reported + ", canSaveToDevice=" + this.canSaveToDevice + ", saving="
        + this.saving + ", saved=" + this.saved + ", singleShareFolderId=" + this.singleShareFolderId + ", preparingSingleShare=" + this.preparingSingleShare + ", error=" + this.error
        + ")";
  }
}

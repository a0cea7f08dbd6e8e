/*
 * Holds the viewer's state in a MutableStateFlow exposed read-only as stateFlow, and tears loaded
 * media down. Every update uses a read-compute-compareAndSet loop over copy$default or a fresh
 * blank state, retrying if another writer changed the value in between. releaseMedia runs when the
 * view model is cleared: it frees the bitmap and video data, then resets the state and clears
 * viewerState.cachedName.
 */
package app.media3;

import android.graphics.Bitmap;

import androidx.lifecycle.ViewModel;

import app.media2.ApiService;

import app.util.BufferUtils;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.ids.FolderDao;
import app.ids.MediaRepository;

import app.media.ImportContext;
import app.media.ImportDependencies;
import app.media.LazyName;
import app.media.MediaSyncManager;

import okhttp3.MediaType;

import video.VideoBuffer;


public final class MediaViewerViewModel extends ViewModel {
  public final ImportContext decryptor;

  public final MediaRepository mediaDao;

  public final FolderDao folderDao;

  public final ImportDependencies exporter;

  public final LazyName viewerState;

  public final ApiService api;

  public final MediaSyncManager ingest;

  public final MutableStateFlow<MediaViewerState> state;

  public final StateFlow<MediaViewerState> stateFlow;

  public static final MediaType plainTextType;

  public static final MediaType jpegType;

  public MediaViewerViewModel(final ImportContext decryptor, final MediaRepository mediaDao, final FolderDao folderDao, final ImportDependencies exporter, final LazyName viewerState, final ApiService api, final MediaSyncManager ingest) {
    this.decryptor = decryptor;
    this.mediaDao = mediaDao;
    this.folderDao = folderDao;
    this.exporter = exporter;
    this.viewerState = viewerState;
    this.api = api;
    this.ingest = ingest;
    // Starts with all mask bits set, so the initial state has loading true and nothing else.
    this.state = StateFlowKt.MutableStateFlow(new MediaViewerState(16383));
    this.stateFlow = FlowKt.asStateFlow(this.state);
  }

  @Override
  public final void onCleared() {
    this.releaseMedia();
  }

  public final void resetState() {
    MutableStateFlow flow = this.state;
    Object current;
    // clears only the saved flag
    do {
      current = flow.getValue();
    } while (!flow.compareAndSet(current, MediaViewerState.copy$default((MediaViewerState)current, null, null, null, false, false, false, false, false, false, false, false, null, false, null, 15359)));
  }

  public final void releaseMedia() {
    // Media is read from the current state before the reset below, because the reset drops the
    // only references held here.
    Bitmap bitmap = this.state.getValue().bitmap;
    if (bitmap != null) {
      bitmap.recycle();
    }
    VideoBuffer video = this.state.getValue().video;
    if (video != null) {
      // The video bytes are passed to BufferUtils.wipe rather than only dropped.
      BufferUtils.wipe(video.data);
    }
    MutableStateFlow flow = this.state;
    Object current;
    // Mask 16375 lacks the loading bit, so the replacement is a blank state with loading false.
    do {
      current = flow.getValue();
    } while (!flow.compareAndSet(current, new MediaViewerState(16375)));
    // Cleared after the state reset; SingleShareStarter sets this to the folder being loaded.
    this.viewerState.cachedName = null;
  }

  static {
    // read only so that UserService is initialised before the types are parsed
    final MediaType.Companion companion = MediaType.Companion;
    plainTextType = MediaType.get("text/plain");
    jpegType = MediaType.get("image/jpeg");
  }
}

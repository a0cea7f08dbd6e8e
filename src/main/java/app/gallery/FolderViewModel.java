/*
 * Turns repository flows into StateFlows scoped to viewModelScope and keeps UI state in one
 * MutableStateFlow; AppUtils.folderScreen and galleryScreen receive it. The folder, shared-folder,
 * pending-upload and media flows are each shared with stateIn, starting from an empty list or map.
 * A sync-status flow re-runs MediaFolderQuery for every new UI state. The constructor then updates
 * the state with a compare-and-set loop and launches ErrorStateCoroutine and WorkerStartCoroutine.
 */
package app.gallery;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import app.ids.MediaEntity;
import app.ids.MediaRepository;
import app.media.FolderRepository2;
import app.media.PendingUploadRepository;
import app.media.SuspendBlockFlow;

import java.util.List;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineStart;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.internal.Intrinsics;

public final class FolderViewModel extends ViewModel {
    public final FolderRepository2 folders;
    public final PendingUploadRepository uploads;
    public final MutableStateFlow<GalleryUiState> uiState;
    /**
     * Read-only view of uiState for observers; writes go through uiState.
     */
    public final StateFlow uiStateFlow;
    public final StateFlow folderItems;
    public final StateFlow folderSummaries;
    public final StateFlow uploadItems;
    public final StateFlow mediaItems;
    public final StateFlow syncStatus;

    public FolderViewModel(FolderRepository2 folders, PendingUploadRepository uploads, MediaRepository mediaDao) {
        super();
        Intrinsics.checkNotNullParameter(folders, "folders");
        Intrinsics.checkNotNullParameter(uploads, "uploads");
        Intrinsics.checkNotNullParameter(mediaDao, "mediaDao");
        this.folders = folders;
        this.uploads = uploads;

        this.uiState = StateFlowKt.MutableStateFlow(new GalleryUiState(null, false, false, null));
        this.uiStateFlow = FlowKt.asStateFlow(this.uiState);
        // WhileSubscribed(5000, Long.MAX_VALUE) keeps the upstream collected for five seconds
        // after the last subscriber leaves and never expires the last value, so a quick
        // re-subscribe resumes without restarting the collection.
        this.folderItems = FlowKt.stateIn(folders.getMyFolders(), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), CollectionsKt.emptyList());
        this.folderSummaries = FlowKt.stateIn(folders.getSharedFolders(), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), CollectionsKt.emptyList());
        this.uploadItems = FlowKt.stateIn(uploads.getPendingFlow(), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), CollectionsKt.emptyList());

        // Setup media items flow, re-queried whenever the "media" table changes
        // Only the "media" table is observed, so writes to other tables never re-run this query;
        // list any table the query starts reading.
        Flow flow = mediaDao.observeAll();
        this.mediaItems = FlowKt.stateIn(new SuspendBlockFlow(flow, 2), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), MapsKt.emptyMap());

        // Setup sync status flow
        MediaFolderQuery folderQuery = new MediaFolderQuery(this);
        // transformLatest cancels the running MediaFolderQuery collection whenever uiState emits a
        // new value, so only the query for the latest state can emit; until then the value is an
        // empty list.
        this.syncStatus = FlowKt.stateIn(FlowKt.<GalleryUiState, List<MediaEntity>>transformLatest(this.uiState, (collector, state, cont) -> folderQuery.collect(collector, state, cont)), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), CollectionsKt.emptyList());

        // Start loading data: atomically update the UI state before launching the loaders
        MutableStateFlow stateFlow;
        Object value;
        Object current;
        // If another writer replaces the value between getValue and compareAndSet, the compare
        // fails and the loop re-reads, so that change is not overwritten. The copy keeps the
        // active folder id and the dialog flag, sets the third field to true and clears the
        // fourth.
        do {
            stateFlow = this.uiState;
            value = stateFlow.getValue();
            current = value;
        } while (!stateFlow.compareAndSet(current, ((GalleryUiState) current).copy(((GalleryUiState) current).getActiveFolderId(), ((GalleryUiState) current).isFolderDialogOpen(), true, null)));
        // Launched after every field is assigned, since each coroutine receives this.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new ErrorStateCoroutine(this).run(cont));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new WorkerStartCoroutine(this).start(cont));
    }
}

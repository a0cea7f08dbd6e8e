package app.gallery;

import androidx.lifecycle.U_2;
import androidx.lifecycle.ViewModel;

import app.ids.MediaQueryCallable;
import app.ids.MediaRepository;
import app.media.FolderRepository2;
import app.media.PendingUploadRepository;
import app.media.SuspendBlockFlow;
import app.zalmeza.android.data.local.AppDatabase_Impl;

import builders.Coroutines;

import channelflow.ChannelFlowOperator;

import channels.BufferOverflow;

import collections.EmptyValue;
import collections.InitialValue;

import coroutines.EmptyCoroutineContext;

import flow.ChannelConstants;
import flow.FlowKt;
import flow.FlowWrapper;
import flow.SharingStarts;
import flow.StateFlow;

import app.util.Intrinsics;

import persistence.BufferUtils;

import query.RoomStatement;

import reactive.ContactFlow;

/**
 * Exposes repository and database data as state flows scoped to this view model, plus a mutable UI
 * state that the constructor marks as loading.
 */
public final class FolderViewModel extends ViewModel {
    public final FolderRepository2 folders;
    public final PendingUploadRepository uploads;
    public final StateFlow uiState;
    public final FlowWrapper uiStateFlow;
    public final FlowWrapper folderItems;
    public final FlowWrapper folderSummaries;
    public final FlowWrapper uploadItems;
    public final FlowWrapper mediaItems;
    public final FlowWrapper syncStatus;

    public FolderViewModel(FolderRepository2 folders, PendingUploadRepository uploads, MediaRepository mediaDao) {
        super();
        Intrinsics.checkNotNullParameter("folders", folders);
        Intrinsics.checkNotNullParameter("uploads", uploads);
        Intrinsics.checkNotNullParameter("mediaDao", mediaDao);
        this.folders = folders;
        this.uploads = uploads;

        this.uiState = FlowKt.MutableStateFlow(new GalleryUiState(null, false, false, null));
        this.uiStateFlow = new FlowWrapper(this.uiState);
        // All shared flows here use the same whileSubscribed(2, 5000L) policy; readers see
        // InitialValue until the upstream first emits.
        this.folderItems = FlowKt.stateIn(folders.myFolders, U_2.i(this), SharingStarts.whileSubscribed(2, 5000L), InitialValue.INSTANCE);
        this.folderSummaries = FlowKt.stateIn(folders.sharedFolders, U_2.i(this), SharingStarts.whileSubscribed(2, 5000L), InitialValue.INSTANCE);
        this.uploadItems = FlowKt.stateIn(uploads.pendingFlow, U_2.i(this), SharingStarts.whileSubscribed(2, 5000L), InitialValue.INSTANCE);

        // Setup media items flow, re-queried whenever the "media" table changes
        RoomStatement sql = RoomStatement.acquire(0, "SELECT * FROM media ORDER BY createdAt DESC");
        // Only the "media" table is observed, so writes to other tables never re-run this query;
        // list any table the query starts reading.
        ContactFlow flow = BufferUtils.createFlow((AppDatabase_Impl) mediaDao.source, new String[]{"media"}, new MediaQueryCallable(mediaDao, sql, 4));
        // Unlike the other flows, this one starts from EmptyValue rather than InitialValue.
        this.mediaItems = FlowKt.stateIn(new SuspendBlockFlow(flow, 2), U_2.i(this), SharingStarts.whileSubscribed(2, 5000L), EmptyValue.INSTANCE);

        // Setup sync status flow
        MediaFolderQuery folderQuery = new MediaFolderQuery(null, this);
        int defaultConcurrency = ChannelConstants.defaultConcurrency;
        // Derived from uiState through folderQuery, so it follows UI state changes rather than a
        // repository directly.
        this.syncStatus = FlowKt.stateIn(new ChannelFlowOperator(folderQuery, this.uiState, EmptyCoroutineContext.INSTANCE, -2, BufferOverflow.SUSPEND), U_2.i(this), SharingStarts.whileSubscribed(2, 5000L), InitialValue.INSTANCE);

        // Start loading data: atomically update the UI state before launching the loaders
        StateFlow stateFlow;
        Object value;
        Object obj;
        // Retry until compareAndSet wins so a concurrent update is never lost; copy mask 3 (binary
        // 0011) keeps the first two fields, sets the third to true and clears the fourth.
        do {
            stateFlow = this.uiState;
            value = stateFlow.getValue();
            obj = value;
        } while (!stateFlow.compareAndSet(obj, GalleryUiState.copy$default((GalleryUiState) obj, null, false, true, null, 3)));
        // The third state field is set to true before these launches, so both coroutines start
        // with it already set.
        Coroutines.launch(U_2.i(this), null, null, new ErrorStateCoroutine(null, this), 3);
        Coroutines.launch(U_2.i(this), null, null, new WorkerStartCoroutine(null, this), 3);
    }
}

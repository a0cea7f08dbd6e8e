package app.gallery;

import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

// Stores the folder id as the UI state's active folder, then launches StartUploadCoroutine (the
// folder's sync) in the view model's scope.
public final class SetQueryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $folderId;
    public final FolderViewModel this$0;

    public SetQueryCoroutine(final FolderViewModel folderViewModel, final String folderId, final Continuation continuation) {
        super(2, continuation);
        this.this$0 = folderViewModel;
        this.$folderId = folderId;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        final CoroutineScope scope = (CoroutineScope) p0;
        final SetQueryCoroutine coroutine = (SetQueryCoroutine) create(scope, (Continuation) p1);
        final Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        return new SetQueryCoroutine(this.this$0, this.$folderId, continuation);
    }

    @Override
    public final Object invokeSuspend(final Object p0) {
        ResultKt.throwOnFailure(p0);
        final FolderViewModel folderViewModel = this.this$0;
        MutableStateFlow stateFlow;
        Object value;
        String folderId;
        // The loop repeats until h returns true for the value just read and its copy holding the
        // new folder id; the other fields stay unchanged.
        do {
            stateFlow = folderViewModel.uiState;
            value = stateFlow.getValue();
            folderId = this.$folderId;
        } while (!stateFlow.compareAndSet(value, ((GalleryUiState) value).copy(folderId, ((GalleryUiState) value).isFolderDialogOpen(), ((GalleryUiState) value).isLoading(), ((GalleryUiState) value).getError())));
        // The launch runs only after the loop exits, so StartUploadCoroutine starts once uiState
        // already holds the folder id, and it gets the same string.
        BuildersKt.launch(ViewModelKt.getViewModelScope(folderViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new StartUploadCoroutine(folderViewModel, this.$folderId).start(c));
        return Unit.INSTANCE;
    }
}

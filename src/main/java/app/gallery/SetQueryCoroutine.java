package app.gallery;

import androidx.lifecycle.U_2;

import z6.S_2;

// Stores the query in the UI state, then launches QueryLaunchBlock in the view model's scope.
public final class SetQueryCoroutine extends d6.i implements k6.e_2 {
    public final String $query;
    public final FolderViewModel this$0;

    public SetQueryCoroutine(final FolderViewModel folderViewModel, final String str, final b6.d_2 continuation) {
        this.this$0 = folderViewModel;
        this.$query = str;
        super(2, continuation);
    }

    @Override
    public final Object f(final Object p0, final Object p1) {
        final w6.w scope = (w6.w) p0;
        final SetQueryCoroutine coroutine = (SetQueryCoroutine) m((b6.d_2) p1, scope);
        final X5.A_2 unit = X5.A_2.a;
        coroutine.p(unit);
        return unit;
    }

    @Override
    public final b6.d_2 m(final b6.d_2 continuation, final Object obj) {
        return new SetQueryCoroutine(this.this$0, this.$query, continuation);
    }

    @Override
    public final Object p(final Object p0) {
        X5.a_2.e(p0);
        final FolderViewModel folderViewModel = this.this$0;
        S_2 stateFlow;
        Object value;
        String query;
        // The loop repeats until h returns true for the value just read and its copy holding the
        // new query; the other fields stay unchanged.
        do {
            stateFlow = folderViewModel.uiState;
            value = stateFlow.getValue();
            query = this.$query;
        } while (!stateFlow.h(value, GalleryUiState.copy$default((GalleryUiState) value, query, false, false, null, 14)));
        // The launch runs only after the loop exits, so QueryLaunchBlock starts once uiState
        // already holds the query, and it gets the same string.
        w6.y_2.t(U_2.i(folderViewModel), null, null, new QueryLaunchBlock(folderViewModel, query, null), 3);
        return X5.A_2.a;
    }
}

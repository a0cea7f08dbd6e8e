package app.share;

import X5.A_2;

import androidx.lifecycle.ViewModelKt;

import w6.w;
import w6.y_2;

public final class UploadCoroutine extends d6.i implements k6.e_2 {
    public final SharingViewModel viewModel;
    public final String folderId;

    public UploadCoroutine(SharingViewModel sharingViewModel, String folderId, b6.d_2 continuation) {
        super(2, continuation);
        this.viewModel = sharingViewModel;
        this.folderId = folderId;
    }

    @Override
    public final Object f(Object scopeArg, Object continuationArg) {
        w scope = (w) scopeArg;
        // m ignores the scope, so the new instance carries only viewModel, folderId and the
        // continuation; p then runs with Unit.
        UploadCoroutine coroutine = (UploadCoroutine) m((b6.d_2) continuationArg, scope);
        A_2 unit = A_2.a;
        coroutine.p(unit);
        return unit;
    }

    @Override
    public final b6.d_2 m(b6.d_2 continuation, Object value) {
        return new UploadCoroutine(this.viewModel, this.folderId, continuation);
    }

    @Override
    public final Object p(Object result) {
        X5.a_2.e(result);
        SharingViewModel sharingViewModel = this.viewModel;
        String id = this.folderId;
        // The prepare block for folderId gets viewModelScope, not the scope passed to f.
        y_2.t(ViewModelKt.getViewModelScope(sharingViewModel), null, null, new SharingViewModel$prepare$1(sharingViewModel, id, null), 3);
        return A_2.a;
    }
}

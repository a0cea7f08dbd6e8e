/*
 * Coroutine body that loads one folder into a SharingViewModel. invoke builds a fresh instance
 * through create and runs its invokeSuspend once with Unit. invokeSuspend then calls
 * LoadFolderLambdaKt.loadFolder with the stored view model and folder id. The body has no
 * suspension point, so it finishes inside that single call.
 */
package app.share;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

public final class UploadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SharingViewModel viewModel;
    public final String folderId;

    public UploadCoroutine(SharingViewModel sharingViewModel, String folderId, Continuation continuation) {
        super(2, continuation);
        this.viewModel = sharingViewModel;
        this.folderId = folderId;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        // create copies the view model and folder id into a new instance bound to the caller's
        // continuation; the scope is not stored.
        UploadCoroutine coroutine = (UploadCoroutine) create(scope, (Continuation) continuationArg);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UploadCoroutine(this.viewModel, this.folderId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if resumed with a failure result, so loadFolder runs only on success.
        ResultKt.throwOnFailure(result);
        SharingViewModel sharingViewModel = this.viewModel;
        String id = this.folderId;
        LoadFolderLambdaKt.loadFolder(sharingViewModel, id);
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that begins loading a folder for single sharing. It records folderId in
 * viewerState.cachedName, switches the view model's state to loading with a compareAndSet retry
 * loop, and then launches MediaLoadCoroutine in the view model's scope without waiting for it.
 */
package app.media3;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

public final class SingleShareStarter extends SuspendLambda implements Function2<Object, Object, Object> {
  public final MediaViewerViewModel viewModel;

  public final String folderId;

  public SingleShareStarter(final MediaViewerViewModel viewModel, final String folderId, final Continuation completion) {
    super(2, completion);
    this.viewModel = viewModel;
    this.folderId = folderId;
  }

  @Override
  public final Object invoke(Object scopeArg, Object completion) {
    CoroutineScope scope = (CoroutineScope)scopeArg;
    // Runs synchronously on a fresh instance from create and returns Unit without suspending.
    SingleShareStarter starter = (SingleShareStarter) create(scope, (Continuation) completion);
    Unit unit = Unit.INSTANCE;
    starter.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Continuation create(Object o, Continuation completion) {
    final SingleShareStarter singleShareStarter = new SingleShareStarter(this.viewModel, this.folderId, completion);
    return singleShareStarter;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    MediaViewerViewModel viewModel = this.viewModel;
    String folderId = this.folderId;
    // Stored before the load is launched; releaseMedia later sets it back to null.
    viewModel.viewerState.cachedName = folderId;
    MutableStateFlow state = viewModel.state;
    Object mediaViewerState;
    // sets loading, clears unavailable, damaged and error, keeps the rest
    do {
      mediaViewerState = state.getValue();
    } while (!state.compareAndSet(mediaViewerState, MediaViewerState.copy$default((MediaViewerState)mediaViewerState, null, null, null, true, false, false, false, false, false, false, false, null, false, null, 8135)));
    // Launched only after the state shows loading, so observers see loading before anything the
    // load writes; the job belongs to viewModelScope and is cancelled with it.
    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MediaLoadCoroutine(viewModel, folderId));
    return Unit.INSTANCE;
  }
}

/*
 * Coroutine body that hands a pending single-share folder id to a callback when one is present in
 * the observed state. It reads the id from a Compose State, clears singleShareFolderId in the view
 * model's MutableStateFlow with a compareAndSet retry loop, and only then calls onFolderReady with
 * the id. Clearing first means a later run that observes the updated state finds null and does not
 * call back again.
 */
package app.media3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.State;

public final class SingleShareFolderEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
  public final MediaViewerViewModel viewModel;

  public final State stateFlow;

  public final Function1 onFolderReady;

  public SingleShareFolderEmitter(final State stateFlow, final MediaViewerViewModel viewModel, final Function1 onFolderReady, final Continuation completion) {
    super(2, completion);
    this.stateFlow = stateFlow;
    this.viewModel = viewModel;
    this.onFolderReady = onFolderReady;
  }

  @Override
  public final Object invoke(Object scopeArg, Object completion) {
    CoroutineScope scope = (CoroutineScope)scopeArg;
    // Each invocation runs on a new instance made by create with the given completion, and
    // invokeSuspend is called directly with Unit, so the body runs to the end synchronously and
    // Unit is returned.
    SingleShareFolderEmitter emitter = (SingleShareFolderEmitter) create(scope, (Continuation) completion);
    Unit unit = Unit.INSTANCE;
    emitter.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Continuation create(Object o, Continuation completion) {
    final SingleShareFolderEmitter singleShareFolderEmitter = new SingleShareFolderEmitter(this.stateFlow, this.viewModel, this.onFolderReady, completion);
    return singleShareFolderEmitter;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Rethrows if the resumed result carries a failure.
    ResultKt.throwOnFailure(result);
    final String singleShareFolderId = ((MediaViewerState)this.stateFlow.getValue()).singleShareFolderId;
    if (singleShareFolderId != null) {
      MediaViewerViewModel viewModel = this.viewModel;
      MutableStateFlow state;
      Object mediaViewerState;
      // only singleShareFolderId is replaced (with null); everything else is copied
      do {
        state = viewModel.state;
        mediaViewerState = state.getValue();
      } while (!state.compareAndSet(mediaViewerState, MediaViewerState.copy$default((MediaViewerState)mediaViewerState, null, null, null, false, false, false, false, false, false, false, false, null, false, null, 14335)));
      this.onFolderReady.invoke(singleShareFolderId);
    }
    return Unit.INSTANCE;
  }
}

package app.navigation;

import androidx.lifecycle.ViewModelKt;

import app.account.AccountState;
import app.account.AccountViewModel;
import app.account.VerifyEmailTask;
import continuation.Continuation;
import flow.MutableStateFlow;
import functions.Function2;
import scope.CoroutineScope;
import scope.Launcher;
import stdlib.Results;
import stdlib.Unit;
import suspend.SuspendBlock;

/**
 * This effect body starts email verification only when the deep link's action is VerifyEmail. A
 * null request or any other action does nothing.
 */
public final class VerifyEmailAction extends SuspendBlock implements Function2 {
    public final DeepLinkRequest event;
    public final AccountViewModel viewModel;

    public VerifyEmailAction(DeepLinkRequest deepLinkRequest, AccountViewModel accountViewModel, Continuation continuation) {
        this.event = deepLinkRequest;
        this.viewModel = accountViewModel;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new VerifyEmailAction(event, viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutableStateFlow flow;
        Object value;
        Results.throwOnFailure(obj);
        DeepLinkRequest deepLinkRequest = event;
        DeepLinkAction deepLinkAction = deepLinkRequest != null ? deepLinkRequest.action : null;
        DeepLinkAction deepLinkAction2 = DeepLinkAction.VerifyEmail;
        if (deepLinkAction == deepLinkAction2) {
            String str = deepLinkRequest.payload;
            final AccountViewModel accountViewModel = viewModel;
            // Atomically mark the state as busy before verifying
            do {
                // A failed compareAndSet means another writer changed the state in between.
                // Re-reading and retrying keeps that write instead of overwriting it.
                flow = accountViewModel.uiState;
                value = flow.getValue();
            } while (!flow.compareAndSet(
                    value,
                    AccountState.copy(
                            (AccountState) value, null, null, null, null, null, null, true, false, false,
                            false, null, null, 3007)));
            // The launch runs only after the state update has succeeded, so the busy state is
            // visible before the verification task starts.
            Launcher.launch(ViewModelKt.getViewModelScope(accountViewModel), null, null, new VerifyEmailTask(accountViewModel, str, null), 3);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // Each run gets a fresh instance built from the given continuation.
        VerifyEmailAction action = (VerifyEmailAction) create((Continuation) obj2, scope);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }
}

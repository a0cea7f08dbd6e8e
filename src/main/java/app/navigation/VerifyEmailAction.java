/*
 * Effect body for a VerifyEmail deep link. It updates the account state through a compare-and-set
 * loop, then starts VerifyEmailTask with the link's token in the view model's scope. Any other
 * request, or none, does nothing.
 */
package app.navigation;

import androidx.lifecycle.ViewModelKt;

import app.account.AccountState;
import app.account.AccountViewModel;
import app.account.VerifyEmailTask;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class VerifyEmailAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DeepLinkRequest event;
    public final AccountViewModel viewModel;

    public VerifyEmailAction(DeepLinkRequest deepLinkRequest, AccountViewModel accountViewModel, Continuation continuation) {
        super(2, continuation);
        this.event = deepLinkRequest;
        this.viewModel = accountViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance with the same request and view model.
        return new VerifyEmailAction(event, viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MutableStateFlow flow;
        Object value;
        ResultKt.throwOnFailure(result);
        DeepLinkRequest deepLinkRequest = event;
        // A null request yields a null action, which never equals VerifyEmail.
        DeepLinkAction deepLinkAction = deepLinkRequest != null ? deepLinkRequest.action : null;
        DeepLinkAction deepLinkAction2 = DeepLinkAction.VerifyEmail;
        if (deepLinkAction == deepLinkAction2) {
            String token = deepLinkRequest.payload;
            final AccountViewModel accountViewModel = viewModel;
            // Atomically mark the state as busy before verifying
            do {
                // The state is reread on each pass. compareAndSet fails if uiState changed since
                // the read, so the loop copies the newer value instead of overwriting it.
                flow = accountViewModel.uiState;
                value = flow.getValue();
            } while (!flow.compareAndSet(
                    value,
                    AccountState.copy$default(
                            (AccountState) value, null, null, null, null, null, null, true, false, false,
                            false, null, null, 3007)));
            // Launched in the view model's scope rather than the effect's, so the verification
            // keeps running after this body returns.
            BuildersKt.launch(ViewModelKt.getViewModelScope(accountViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new VerifyEmailTask(accountViewModel, token).run(c));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuation) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        VerifyEmailAction action = (VerifyEmailAction) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Runs the body directly with Unit and returns Unit; nothing in it suspends.
        action.invokeSuspend(unit);
        return unit;
    }
}

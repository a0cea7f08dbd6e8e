/*
 * Coroutine body for an effect. When the request exists and its action is AddContact, it copies
 * the payload into the connection view model's query and starts a search. Any other request, or
 * none, does nothing.
 */
package app.navigation;

import connections.ConnectionViewModel;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AddContactAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DeepLinkRequest event;
    public final ConnectionViewModel viewModel;

    public AddContactAction(DeepLinkRequest deepLinkRequest, ConnectionViewModel connectionViewModel, Continuation continuation) {
        super(2, continuation);
        this.event = deepLinkRequest;
        this.viewModel = connectionViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance with the same request and view model.
        return new AddContactAction(event, viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        DeepLinkRequest deepLinkRequest = event;
        // A null request compares as null and so never matches AddContact.
        if ((deepLinkRequest != null ? deepLinkRequest.action : null) == DeepLinkAction.AddContact) {
            String query = deepLinkRequest.payload;
            final ConnectionViewModel connectionViewModel = viewModel;
            connectionViewModel.setQuery(query);
            connectionViewModel.search();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuation) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        AddContactAction action = (AddContactAction) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Runs the body at once with Unit as its result and returns Unit; the body has no
        // suspension point.
        action.invokeSuspend(unit);
        return unit;
    }
}

package app.navigation;

import connections.ConnectionViewModel;
import continuation.Continuation;
import functions.Function2;
import scope.CoroutineScope;
import stdlib.Results;
import stdlib.Unit;
import suspend.SuspendBlock;

/**
 * Effect body for an AddContact deep link: it puts the payload into the search query and then runs
 * a search. A null request or any other action leaves the view model untouched.
 */
public final class AddContactAction extends SuspendBlock implements Function2 {
    public final DeepLinkRequest event;
    public final ConnectionViewModel viewModel;

    public AddContactAction(DeepLinkRequest deepLinkRequest, ConnectionViewModel connectionViewModel, Continuation continuation) {
        this.event = deepLinkRequest;
        this.viewModel = connectionViewModel;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new AddContactAction(event, viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Results.throwOnFailure(obj);
        DeepLinkRequest deepLinkRequest = event;
        if ((deepLinkRequest != null ? deepLinkRequest.action : null) == DeepLinkAction.AddContact) {
            String str = deepLinkRequest.payload;
            final ConnectionViewModel connectionViewModel = viewModel;
            connectionViewModel.setQuery(str);
            connectionViewModel.search();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // Each run gets a fresh instance built from the given continuation, and it runs to
        // completion immediately.
        AddContactAction action = (AddContactAction) create((Continuation) obj2, scope);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }
}

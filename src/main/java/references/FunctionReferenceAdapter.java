/*
 * Routes a one-string callback to the bound AccountViewModel. The constructor hands the reference
 * details to FunctionReferenceImpl and keeps kind. At call time, invoke reads the receiver back,
 * switches on kind to choose the handler, and returns Unit.
 */
package references;

import app.account.AccountViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The auth fields' merged `viewModel::onXChanged` references (app.account.SignInFormLambda,
 * AuthContentLambda): kind 3 onPassphraseChanged, 4 onUsernameChanged, any other kind
 * onPasswordChanged.
 */
public final class FunctionReferenceAdapter extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    /**
     * The first six arguments go to FunctionReferenceImpl, which stores the receiver that invoke
     * later gets back through getBoundReceiver.
     */
    public FunctionReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // If the bound receiver is not an AccountViewModel, this cast throws ClassCastException
        // before any handler runs.
        AccountViewModel viewModel = (AccountViewModel) getBoundReceiver();
        switch (kind) {
            case 3:
                viewModel.onPassphraseChanged((String) value);
                break;
            case 4:
                viewModel.onUsernameChanged((String) value);
                break;
            // Any kind other than 3 or 4, such as 0 or 5, lands here and updates the password.
            default:
                viewModel.onPasswordChanged((String) value);
        }
        return Unit.INSTANCE;
    }
}

/*
 * A bound function reference whose receiver is the view model; invoke routes a switch's new
 * Boolean to one of two setters.
 */
package account;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The settings switches' merged `viewModel::setX` references (account.SettingsSection): kind 17
 * setStoreOnServer, any other kind setPushEnabled.
 */
public final class SettingSwitchReference extends FunctionReferenceImpl implements Function1 {
    /**
     * Set once in the constructor; 17 is the only value that selects setStoreOnServer.
     */
    public final int kind;

    public SettingSwitchReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // This is the receiver passed to the constructor; a receiver of any other type fails here
        // with ClassCastException.
        AccountViewModel viewModel = (AccountViewModel) getBoundReceiver();
        if (kind == 17) {
            viewModel.setStoreOnServer((Boolean) value);
        } else {
            viewModel.setPushEnabled((Boolean) value);
        }
        // Function1 must return an object, so Unit stands for no result.
        return Unit.INSTANCE;
    }
}

package app.callbacks;

import app.di.AppContainer;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The merged function reference that app.account.ViewModelFactory hands to the auth view model: kind
 * 2 is the container's suspend clearAllAndPurgeFiles (the callers' wipeLocalData), called with its
 * continuation.
 */
public final class MethodReference extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((AppContainer) getBoundReceiver()).clearAllAndPurgeFiles((Continuation) continuation);
    }
}

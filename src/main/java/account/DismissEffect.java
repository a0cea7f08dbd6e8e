/*
 * A coroutine body that checks the shared account state once and calls the dismiss callback if the
 * account is signed out.
 */
package account;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DismissEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 onDismiss;
    public final MutableState dialogState;

    public DismissEffect(Function0 onDismiss, MutableState dialogState, Continuation continuation) {
        super(2, continuation);
        this.onDismiss = onDismiss;
        this.dialogState = dialogState;
    }

    /**
     * Creates a fresh copy for the given scope and runs its body straight away; the body has no
     * suspension point, so this always returns Unit.
     */
    @Override // k6.e_2
    public final Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        DismissEffect effect = (DismissEffect) create(coroutineScope, (Continuation) continuationArg);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MutableState state = this.dialogState;
        return new DismissEffect(this.onDismiss, state, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Dismiss once the state reports that the flow has finished.
        if (((AccountState) this.dialogState.getValue()).signedOut) {
            // When signedOut is false nothing happens, and nothing here checks again later.
            this.onDismiss.invoke();
        }
        return Unit.INSTANCE;
    }
}

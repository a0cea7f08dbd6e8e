/*
 * Coroutine body that checks the observed account state once and calls onComplete only when
 * signedIn is true. It never suspends or waits, so a sign-in that happens after it runs is seen
 * only if the body is started again.
 */
package app.account;

import androidx.compose.runtime.State;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CompletionCallbackEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 onComplete;
    public final State state;

    public CompletionCallbackEffect(Function0 onComplete, State state, Continuation completion) {
        super(2, completion);
        this.onComplete = onComplete;
        this.state = state;
    }

    @Override // k6.Function2
    public final Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        // A fresh instance is built through create, bound to the given continuation, and run
        // straight away with Unit as its result.
        CompletionCallbackEffect effect = (CompletionCallbackEffect) create(scope, (Continuation) continuationArg);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CompletionCallbackEffect(this.onComplete, this.state, completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // A failed result is rethrown before state is read or onComplete is called.
        ResultKt.throwOnFailure($result);
        // The state must hold an app.account.AccountState; any other value throws
        // ClassCastException here.
        if (((AccountState) this.state.getValue()).signedIn) {
            this.onComplete.invoke();
        }
        return Unit.INSTANCE;
    }
}

package app.account;

import D0.MutableState;
import X5.ResultKt;
import X5.Unit;
import b6.Continuation;
import d6.SuspendLambda;
import k6.Function0;
import k6.Function2;
import w6.CoroutineScope;

/**
 * One-shot effect that calls onComplete only if the account is signed in when it runs. It checks
 * once and does not wait, so a later sign-in does not trigger it.
 */
public final class CompletionCallbackEffect extends SuspendLambda implements Function2 {
    public final Function0 onComplete;
    public final MutableState state;

    public CompletionCallbackEffect(Function0 function0, MutableState state, Continuation completion) {
        this.onComplete = function0;
        this.state = state;
        super(2, completion);
    }

    @Override // k6.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // Each call builds a fresh instance with the given continuation and runs its body
        // directly. The body never suspends, so Unit is returned.
        CompletionCallbackEffect effect = (CompletionCallbackEffect) create((Continuation) obj2, scope);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        return new CompletionCallbackEffect(this.onComplete, this.state, completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        if (((AccountState) this.state.getValue()).signedIn) {
            this.onComplete.invoke();
        }
        return Unit.INSTANCE;
    }
}

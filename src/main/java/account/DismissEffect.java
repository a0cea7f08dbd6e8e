package account;

import D0.b0_2;

import X5.A_2;

/**
 * Runs onDismiss when the dialog state's finished flag is true.
 */
public final class DismissEffect extends d6.i implements k6.e_2 {
    public final k6.a_2 onDismiss;
    public final b0_2 dialogState;

    public DismissEffect(k6.a_2 onDismiss, b0_2 dialogState, b6.d_2 continuation) {
        super(2, continuation);
        this.onDismiss = onDismiss;
        this.dialogState = dialogState;
    }

    @Override // k6.e_2
    public final Object f(Object scopeArg, Object continuationArg) {
        w6.w coroutineScope = (w6.w) scopeArg;
        // m gives a fresh copy holding the same callback and state, and that copy runs p.
        DismissEffect effect = (DismissEffect) m((b6.d_2) continuationArg, coroutineScope);
        A_2 unit = A_2.a;
        effect.p(unit);
        return unit;
    }

    @Override
    public final b6.d_2 m(b6.d_2 continuation, Object value) {
        b0_2 state = this.dialogState;
        return new DismissEffect(this.onDismiss, state, continuation);
    }

    @Override
    public final Object p(Object result) {
        X5.a_2.e(result);
        // Dismiss once the state reports that the flow has finished.
        if (((AccountState) this.dialogState.getValue()).finished) {
            // The flag is read once per run. A false flag returns without calling onDismiss and
            // without waiting.
            this.onDismiss.b();
        }
        return A_2.a;
    }
}

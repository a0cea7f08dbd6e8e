/*
 * Reports email opt-in settings through onChange each time it runs: f asks m for a fresh instance
 * that carries the same onChange and state plus the given continuation, then runs p on it. p reads
 * the current AccountState and acts only when the email is verified.
 */
package app.account;

import D0.W0_2;
import D0.b0_2;

public final class EmailOptInContinuation extends d6.i implements k6.e_2 {
    public final b0_2 state;
    public final k6.e_2 onChange;

    public EmailOptInContinuation(k6.e_2 onChange, b0_2 state, b6.d_2 continuation) {
        super(2, continuation);
        this.onChange = onChange;
        this.state = state;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        w6.w scope = (w6.w) obj;
        EmailOptInContinuation screen2 = (EmailOptInContinuation) m((b6.d_2) obj2, scope);
        X5.A_2 unit = X5.A_2.a;
        screen2.p(unit);
        return unit;
    }

    @Override
    public final b6.d_2 m(b6.d_2 continuation, Object obj) {
        b0_2 current = this.state;
        return new EmailOptInContinuation(this.onChange, current, continuation);
    }

    @Override
    public final Object p(Object obj) {
        X5.a_2.e(obj);
        W0_2 avatarState3 = this.state;
        // Unverified accounts return Unit without calling onChange; opted-in is the inverse of
        // emailOptOut.
        if (((AccountState) avatarState3.getValue()).emailVerified) {
            Boolean optedIn = !((AccountState) avatarState3.getValue()).emailOptOut;
            Boolean updates = ((AccountState) avatarState3.getValue()).emailUpdates;
            this.onChange.f(optedIn, updates);
        }
        return X5.A_2.a;
    }
}

/*
 * A two-argument callback that casts its first argument to D0.p_2 and, unless it skips, reuses one
 * CapturedAction held in that object's cached slot, then passes it to i2_2.h with the
 * signInWithKeyOrPass content. The cached action is read back with G and replaced through a0 only
 * when a new one is built.
 */
package app.account;

import A0.i2_2;

import D0.b0_2;

import actions.CapturedAction;

public final class SignInFormLambda implements k6.e_2 {
    public final int kind;
    public final AccountViewModel viewModel;
    public final b0_2 uiState;
    public final k6.a_2 onSignIn;

    public SignInFormLambda(int kind, AccountViewModel viewModel, b0_2 uiState, k6.a_2 onSignIn) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.onSignIn = onSignIn;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // The switch has only a default branch, so every kind value runs this same body.
        switch (this.kind) {
            default: {
                D0.p_2 composer = (D0.p_2) obj;
                // When the low two bits of obj2 equal 2 and x returns true, only L runs and no
                // action is built or passed on.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    composer.Q(-1159641927);
                    AccountViewModel accountViewModel35 = this.viewModel;
                    boolean changed = composer.h(accountViewModel35);
                    k6.a_2 onSignIn$iv2 = this.onSignIn;
                    // The key covers the view model and onSignIn. uiState is captured but not
                    // keyed, so a new uiState holder alone does not rebuild the callback.
                    boolean restoreState = changed | composer.f(onSignIn$iv2);
                    Object cached = composer.G();
                    if (restoreState || cached == D0.l_2.a) {
                        // A new action is built on the first call, when G returns the D0.l_2.a
                        // marker, and whenever h or f returns true.
                        cached = new CapturedAction(accountViewModel35, onSignIn$iv2, this.uiState, 1);
                        composer.a0(cached);
                    }
                    k6.a_2 onClick = (k6.a_2) cached;
                    composer.p(false);
                    i2_2.h(onClick, null, false, null, null, null, null, null, null, ComposableSingletons$AccountSectionsLambda.signInWithKeyOrPass, composer, 805306368, 510);
                }
                return X5.A_2.a;
            }
        }
    }
}

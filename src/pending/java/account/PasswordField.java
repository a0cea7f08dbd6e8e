package account;

import A0.K2_2;
import A0.S1_2;
import A0.d0_2;
import A0.d2_2;
import A0.f0_2;

import D0.b0_2;
import D0.m0_2;

import X5.A_2;

import app.account.ContactFlowWrapper;

/**
 * A column spaced by m0.h_2(8) holding a label, the password field, an optional hint text and an
 * optional d2_2 element.
 */
public final class PasswordField implements k6.e_2 {
    public final int labelRes;
    public final Integer hint;
    public final boolean showHint;
    public final b0_2 passwordState;

    public PasswordField(int labelRes, Integer hint, boolean showHint, b0_2 passwordState) {
        this.labelRes = labelRes;
        this.hint = hint;
        this.showHint = showHint;
        this.passwordState = passwordState;
    }

    @Override // k6.e_2
    public final Object f(Object composerArg, Object changedArg) {
        D0.p_2 composer = (D0.p_2) composerArg;
        // The body is skipped only when the low two bits of changedArg equal 2 and composer.x() is
        // true. Values 2 and 6 qualify; 3 does not.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
            composer.L();
            return A_2.a;
        }
        m0.b_2 arrangement = m0.k_2.a;
        m0.h_2 spacing = new m0.h_2(8);
        P0.n_2 modifierBase = P0.n_2.a;
        m0.t_2 columnPolicy = m0.s_2.a(spacing, P0.b_2.c0, composer, 6);
        int compositeKey = composer.P;
        m0_2 locals = composer.m();
        P0.q_2 materialized = P0.a_2.d(composer, modifierBase);
        n1.k_2.O.getClass();
        n1.o_2 nodeFactory = n1.j_2.b;
        // Start the layout node, creating it when inserting.
        composer.U();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.d0();
        }
        D0.d_2.R(composer, columnPolicy, n1.j_2.e);
        D0.d_2.R(composer, locals, n1.j_2.d);
        n1.i setKeyHash = n1.j_2.f;
        // The composite key is written when composer.O is true or when G() differs from
        // compositeKey. An equal key is left as it is.
        if (composer.O || !l6.i.a(composer.G(), compositeKey)) {
            d.b_2.r(compositeKey, composer, compositeKey, setKeyHash);
        }
        D0.d_2.R(composer, materialized, n1.j_2.c);
        K2_2.b(Q4.a_2.n0(this.labelRes, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        b0_2 state = this.passwordState;
        String password = (String) state.getValue();
        C1.v_2 visualTransformation = new C1.v_2();
        P0.q_2 fieldModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.c(modifierBase, 1.0f), "settings:password");
        composer.Q(-1489424532);
        Object remembered = composer.G();
        // The callback holds passwordState, the same state the field reads its text from.
        if (remembered == D0.l_2.a) {
            remembered = new ContactFlowWrapper(state, 9);
            composer.a0(remembered);
        }
        k6.c_2 onValueChange = (k6.c_2) remembered;
        composer.p(false);
        S1_2.a(password, onValueChange, fieldModifier, false, false, null, SettingsComposables.passwordFieldLabel, null, null, null, null, null, null, false, visualTransformation, null, null, true, 0, 0, null, null, null, composer, 1573296, 12582912, 0, 8241080);
        // This Q/p(false) pair runs even when hint is null, so the group is entered whenever the
        // body runs.
        composer.Q(-1489413052);
        Integer num = this.hint;
        // A null hint shows nothing. A non-null hint is passed to n0 as a resource id.
        if (num != null) {
            K2_2.b(Q4.a_2.n0(num.intValue(), composer), null, ((d0_2) composer.k(f0_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        }
        composer.p(false);
        composer.Q(-1489410208);
        if (this.showHint) {
            d2_2.a(null, 0L, 0.0f, 0L, 0, composer, 0, 31);
        }
        composer.p(false);
        // This is the only p(true) in the method. It comes after every Q/p(false) pair and matches
        // the single U() above.
        composer.p(true);
        return A_2.a;
    }
}

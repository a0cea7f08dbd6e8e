package connections;

import A0.K2_2;
import A0.T2_2;
import A0.U2_2;
import A0.i2_2;

import D0.X0_2;
import D0.m0_2;

import m0.O_2;
import m0.P_2;

import w1.H;

import app.media.Contact;

/**
 * Card body for one shared contact: the name, the "@" handle, a fixed description and a row
 * holding the action and revoke buttons.
 */
public final class ShareCardContent implements k6.f_2 {
    public final Contact item;
    public final k6.a_2 onAction;
    public final boolean busy;
    public final k6.a_2 onRevoke;

    public ShareCardContent(Contact item, k6.a_2 onAction, boolean busy, k6.a_2 onRevoke) {
        this.item = item;
        this.onAction = onAction;
        this.busy = busy;
        this.onRevoke = onRevoke;
    }

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        m0.u_2 columnScope = (m0.u_2) scopeArg;
        D0.p_2 composer = (D0.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        l6.i.f("$this$Card", columnScope);
        // When this test holds, only composer.L() runs, nothing below is emitted, and the method
        // still returns the unit value.
        if ((changed & 0x11) == 16 && composer.x()) {
            composer.L();
        } else {
            P0.n_2 modifier = P0.n_2.a;
            P0.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(modifier, 16);
            m0.t_2 columnPolicy = m0.s_2.a(m0.k_2.c, P0.b_2.c0, composer, 0);
            int compositeKey = composer.P;
            m0_2 localMap = composer.m();
            P0.q_2 materializedModifier = P0.a_2.d(composer, paddedModifier);
            n1.k_2.O.getClass();
            n1.o_2 nodeConstructor = n1.j_2.b;
            composer.U();
            // The column and the row both follow the same order: composer.U(), then this branch,
            // then measure policy, local map, key and modifier.
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.d0();
            }
            n1.i setMeasurePolicy = n1.j_2.e;
            D0.d_2.R(composer, columnPolicy, setMeasurePolicy);
            n1.i setLocalMap = n1.j_2.d;
            D0.d_2.R(composer, localMap, setLocalMap);
            n1.i setCompositeKey = n1.j_2.f;
            // The key is written only when composer.O is set or the stored value differs from
            // compositeKey. An unchanged key costs no write.
            if (composer.O || !l6.i.a(composer.G(), Integer.valueOf(compositeKey))) {
                d.b_2.r(compositeKey, composer, compositeKey, setCompositeKey);
            }
            n1.i setModifier = n1.j_2.c;
            D0.d_2.R(composer, materializedModifier, setModifier);
            Contact contact = this.item;
            X0_2 typography = U2_2.a;
            H titleStyle = ((T2_2) composer.k(typography)).h;
            String displayName = contact.displayName;
            K2_2.b(displayName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65534);
            // Plain string concatenation, so a null username shows as "@null".
            String handle = "@" + contact.username;
            H handleStyle = ((T2_2) composer.k(typography)).l;
            K2_2.b(handle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, handleStyle, composer, 0, 0, 65534);
            String description = Q4.a_2.n0(2131820630, composer);
            H descriptionStyle = ((T2_2) composer.k(typography)).k;
            K2_2.b(description, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 65534);
            m0.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, 12));
            P_2 rowPolicy = O_2.a(new m0.h_2(8), P0.b_2.Z, composer, 6);
            int rowCompositeKey = composer.P;
            m0_2 rowLocalMap = composer.m();
            P0.q_2 rowModifier = P0.a_2.d(composer, modifier);
            composer.U();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.d0();
            }
            D0.d_2.R(composer, rowPolicy, setMeasurePolicy);
            D0.d_2.R(composer, rowLocalMap, setLocalMap);
            if (composer.O || !l6.i.a(composer.G(), Integer.valueOf(rowCompositeKey))) {
                d.b_2.r(rowCompositeKey, composer, rowCompositeKey, setCompositeKey);
            }
            D0.d_2.R(composer, rowModifier, setModifier);
            // One flag drives both buttons, so revoke is also blocked while busy is true.
            boolean enabled = !this.busy;
            L0.a_2 actionContent = ConnectionsComposables.actionButtonContent;
            i2_2.b(this.onAction, null, enabled, null, null, null, null, null, null, actionContent, composer, 805306368, 506);
            L0.a_2 revokeContent = ConnectionsComposables.revokeButtonContent;
            i2_2.g(this.onRevoke, null, enabled, null, null, null, null, null, null, revokeContent, composer, 805306368, 506);
            // These two calls pair with the two composer.U() calls above: first the row's, then
            // the column's. Removing either breaks that pairing.
            composer.p(true);
            composer.p(true);
        }
        return X5.A_2.a;
    }
}

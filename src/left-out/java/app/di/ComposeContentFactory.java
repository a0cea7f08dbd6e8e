/*
 * Builds MainActivity's screen content from four nested lambdas, all instances of this class told
 * apart by kind. The outermost, any kind other than 0 to 2, calls AppTheme with a kind-2 lambda.
 * Kind 2 calls B2_2.a with a kind-1 lambda, kind 1 sets up a layout node and hands the app
 * container to a kind-0 lambda, and kind 0 runs AppNavHost. Every branch takes a composer and an
 * int of flags, and returns A_2.a.
 */
package app.di;

import A0.B2_2;
import A0.d0_2;
import A0.f0_2;

import D0.m0_2;
import D0.p_2;

import L0.f_2;

import P0.q_2;

import X5.A_2;

import app.zalmeza.android.MainActivity;

import app.navigation.DeepLinkRequest;

import k6.e_2;

import l1.F_2;

import m0.a0_2;

import n1.j_2;
import n1.k_2;
import n1.o_2;

import navigation.AppNavHostKt;

import t6.i;

import theme.AppThemeKt;

import ui.AppContainerProviderKt;

public final class ComposeContentFactory implements e_2 {
    /**
     * Selects the branch of f: 0, 1 and 2 have their own cases, and any other value takes the
     * default, outermost branch.
     */
    public final int kind;
    public final MainActivity this$0;

    public ComposeContentFactory(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.this$0 = mainActivity;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        A_2 unit = A_2.a;
        MainActivity mainActivity = this.this$0;
        switch (this.kind) {
            case 0:
                p_2 composer = (p_2) obj;
                // Content is emitted unless the two low flag bits equal 2 and composer.x() is
                // true. For flags 6, 6 & 3 = 2, so x() decides; for flags 0, 0 & 3 = 0 and the
                // content is always emitted.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
                    i companion = MainActivity.Companion;
                    // Reads the current value of deepLinkState each time this branch runs.
                    AppNavHostKt.AppNavHost(mainActivity.getSafetyApp().getAppContainer(), (DeepLinkRequest) mainActivity.deepLinkState.getValue(), null, composer, 0);
                } else {
                    composer.L();
                }
                break;
            case 1:
                p_2 composer2 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.x()) {
                    q_2 modifier = P0.a_2.b(androidx.compose.foundation.layout.c_2.b, new a0_2(3));
                    F_2 measurePolicy = m0.p_2.e(P0.b_2.Q, false);
                    int compositeKeyHash = composer2.P;
                    m0_2 localMap = composer2.m();
                    q_2 materializedModifier = P0.a_2.d(composer2, modifier);
                    k_2.O.getClass();
                    o_2 nodeFactory = j_2.b;
                    composer2.U();
                    // When composer2.O is set, a node is made from nodeFactory; otherwise d0() is
                    // called instead.
                    if (composer2.O) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.d0();
                    }
                    D0.d_2.R(composer2, measurePolicy, j_2.e);
                    D0.d_2.R(composer2, localMap, j_2.d);
                    n1.i setCompositeKeyHash = j_2.f;
                    // The hash is written only when O is set or G() differs from compositeKeyHash,
                    // so an unchanged hash skips the call.
                    if (composer2.O || !l6.i.a(composer2.G(), compositeKeyHash)) {
                        d.b_2.r(compositeKeyHash, composer2, compositeKeyHash, setCompositeKeyHash);
                    }
                    D0.d_2.R(composer2, materializedModifier, j_2.c);
                    i companion2 = MainActivity.Companion;

                    // Runs after the node's policy, local map and modifier are set, and before
                    // composer2.p(true).
                    AppContainerProviderKt.ProvideAppContainer(mainActivity.getSafetyApp().getAppContainer(), f_2.b(748055660, new ComposeContentFactory(mainActivity, 0), composer2), composer2, 48);

                    composer2.p(true);
                } else {
                    composer2.L();
                }
                break;
            case 2:
                p_2 composer3 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.x()) {
                    B2_2.a(null, null, ((d0_2) composer3.k(f0_2.a)).n, 0L, 0.0f, 0.0f, null, f_2.b(-1345975086, new ComposeContentFactory(mainActivity, 1), composer3), composer3, 12582912, 123);
                } else {
                    composer3.L();
                }
                break;
            default:
                p_2 composer4 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.x()) {
                    // Passes false to AppTheme.
                    AppThemeKt.AppTheme(false, f_2.b(363840525, new ComposeContentFactory(mainActivity, 2), composer4), composer4, 48);
                } else {
                    composer4.L();
                }
                break;
        }
        return unit;
    }
}

package app.gallery;

import A0.K2_2;
import A0.T2_2;
import A0.U2_2;
import A0.i2_2;

import account.AccountComposables;

import app.ui.UiComponents;

import m0.Q_2;

// Slot bodies that take a click callback: the top app bar action (kind 0)
// and a grid item with a spacer, a button and a text (other kinds).
public final class ContentSlot implements k6.f_2 {
    public final int $mutation_kind;
    public final k6.a_2 onClick;

    public ContentSlot(final k6.a_2 nullaryFunction, final int i) {
        this.$mutation_kind = i;
        this.onClick = nullaryFunction;
    }

    @Override
    public final Object d(final Object p0, final Object p1, final Object p2) {
        final X5.A_2 unit = X5.A_2.a;
        // Any kind other than 0 takes the grid-item branch, where p0 must be an n0.b_2; a Q_2
        // passed with a non-zero kind fails the cast.
        switch (this.$mutation_kind) {
            case 0: {
                final Q_2 $this$TopAppBar = (Q_2) p0;
                final D0.p_2 $composer = (D0.p_2) p1;
                final int $changed = ((Number) p2).intValue();
                l6.i.f("$this$TopAppBar", $this$TopAppBar);
                // Mask 17 keeps bits 0 and 4. The body is skipped, and L() runs instead, only when
                // just bit 4 is set and x() returns true.
                if (($changed & 17) == 16 && $composer.x()) {
                    $composer.L();
                } else {
                    final L0.a_2 topBarTitle = ComposableSingletons.topBarTitleLambda;
                    i2_2.f(this.onClick, null, false, null, null, $composer, 196608);
                }
                return unit;
            }
            default: {
                final n0.b_2 $this$item = (n0.b_2) p0;
                final D0.p_2 $composer2 = (D0.p_2) p1;
                final int $changed2 = ((Number) p2).intValue();
                l6.i.f("$this$item", $this$item);
                if (($changed2 & 17) == 16 && $composer2.x()) {
                    $composer2.L();
                } else {
                    // Composition order is fixed: the spacer of size 8 first, then the button with
                    // the account icon, then the text.
                    m0.c_2.a($composer2, androidx.compose.foundation.layout.c_2.d(P0.n_2.a, 8));
                    final L0.a_2 accountIcon = AccountComposables.accountIconLambda;
                    i2_2.h(this.onClick, null, false, null, null, null, null, null, null, accountIcon, $composer2, 805306368, 510);
                    K2_2.b(UiComponents.stringResource(2131820889, $composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((T2_2) $composer2.k(U2_2.a)).e, $composer2, 0, 0, 65534);
                }
                return unit;
            }
        }
    }
}

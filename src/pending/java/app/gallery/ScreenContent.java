package app.gallery;

import A0.i2_2;

import account.AccountComposables;

// Composable bodies that take a click callback: the top app bar (kind 0)
// and three buttons with different contents (kinds 1, 2 and the rest).
public final class ScreenContent implements k6.e_2 {
    public final int $mutation_kind;
    public final k6.a_2 onClick;

    public ScreenContent(final k6.a_2 nullaryFunction, final int i) {
        this.$mutation_kind = i;
        this.onClick = nullaryFunction;
    }

    @Override
    public final Object f(final Object p0, final Object p1) {
        final X5.A_2 unit = X5.A_2.a;
        // Each branch casts p0 to the composer and p1 to a Number. Kinds 3 and above all share the
        // default branch.
        switch (this.$mutation_kind) {
            case 0: {
                final D0.p_2 $composer = (D0.p_2) p0;
                // Mask 3 keeps the two low bits of p1. Only the value 2, together with x()
                // returning true, takes the L() path instead of drawing.
                if ((((Number) p1).intValue() & 3) == 2 && $composer.x()) {
                    $composer.L();
                } else {
                    final L0.a_2 topBarTitle = ComposableSingletons.topBarTitleLambda;
                    // The bar's slot is the kind-0 ContentSlot, so the bar and its action share
                    // the same onClick.
                    A0.y_2.b(null, null, L0.f_2.b(1801318869, new ContentSlot(this.onClick, 0), $composer), 0.0F, null, null, $composer, 3078);
                }
                return unit;
            }
            case 1: {
                final D0.p_2 $composer2 = (D0.p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && $composer2.x()) {
                    $composer2.L();
                } else {
                    final L0.a_2 footerButton = ComposableSingletons.footerButtonLambda;
                    // Kinds 1, 2 and the default differ only in the button's content lambda;
                    // onClick is passed through unchanged.
                    i2_2.h(this.onClick, null, false, null, null, null, null, null, null, footerButton, $composer2, 805306368, 510);
                }
                return unit;
            }
            case 2: {
                final D0.p_2 $composer3 = (D0.p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && $composer3.x()) {
                    $composer3.L();
                } else {
                    final L0.a_2 settingsButton = AccountComposables.settingsButtonLambda;
                    i2_2.h(this.onClick, null, false, null, null, null, null, null, null, settingsButton, $composer3, 805306368, 510);
                }
                return unit;
            }
            default: {
                final D0.p_2 $composer4 = (D0.p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && $composer4.x()) {
                    $composer4.L();
                } else {
                    final L0.a_2 deleteAccount = AccountComposables.deleteAccountLambda;
                    i2_2.h(this.onClick, null, false, null, null, null, null, null, null, deleteAccount, $composer4, 805306368, 510);
                }
                return unit;
            }
        }
    }
}

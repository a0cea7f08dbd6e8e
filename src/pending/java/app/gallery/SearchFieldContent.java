package app.gallery;

import A0.i2_2;

import D0.b0_2;

import account.AccountComposables;

// Confirm button for a text field; enabled only when the text is usable and the field is not read-only.
public final class SearchFieldContent implements k6.e_2 {
    public final int $mutation_kind;
    public final k6.c_2 $onValueChange;
    public final boolean $readOnly;
    public final b0_2 $state;

    public SearchFieldContent(final k6.c_2 suspendFunction, final boolean readOnly, final b0_2 state, final int i) {
        this.$mutation_kind = i;
        this.$onValueChange = suspendFunction;
        this.$readOnly = readOnly;
        this.$state = state;
    }

    @Override
    public final Object f(final Object p0, final Object p1) {
        // The kinds differ only in the enable rule, the group key and the button content.
        switch (this.$mutation_kind) {
            case 0: {
                final D0.p_2 $composer = (D0.p_2) p0;
                final int $changed = ((Number) p1).intValue();
                if (($changed & 3) == 2 && $composer.x()) {
                    $composer.L();
                } else {
                    $composer.Q(1566596794);
                    final k6.c_2 onValueChange = this.$onValueChange;
                    final boolean lt = $composer.f(onValueChange);
                    Object it$iv = $composer.G();
                    final b0_2 state = this.$state;
                    // The cache check covers onValueChange only. A cached action keeps the state
                    // object it captured first, even if $state differs later.
                    if (lt || it$iv == D0.l_2.a) {
                        it$iv = new TextChangeAction(onValueChange, state, 0);
                        $composer.a0(it$iv);
                    }
                    final k6.a_2 nullaryFunction = (k6.a_2) it$iv;
                    $composer.p(false);
                    // The button is enabled only when y0 returns false for the current text and
                    // the field is not read-only.
                    i2_2.h(nullaryFunction, null, !t6.k_2.y0((String) state.getValue()) && !this.$readOnly, null, null, null, null, null, null, ComposableSingletons.spacerItemLambda, $composer, 805306368, 506);
                }
                return X5.A_2.a;
            }
            default: {
                final D0.p_2 $composer2 = (D0.p_2) p0;
                final int $changed2 = ((Number) p1).intValue();
                if (($changed2 & 3) == 2 && $composer2.x()) {
                    $composer2.L();
                } else {
                    $composer2.Q(2067996307);
                    final k6.c_2 onValueChange2 = this.$onValueChange;
                    final boolean lt2 = $composer2.f(onValueChange2);
                    Object it$iv2 = $composer2.G();
                    final b0_2 state2 = this.$state;
                    if (lt2 || it$iv2 == D0.l_2.a) {
                        it$iv2 = new TextChangeAction(onValueChange2, state2, 1);
                        $composer2.a0(it$iv2);
                    }
                    final k6.a_2 nullaryFunction2 = (k6.a_2) it$iv2;
                    $composer2.p(false);
                    // Any non-empty text enables the button, including whitespace. readOnly is
                    // tested first, so the text is not read while the field is read-only.
                    i2_2.h(nullaryFunction2, null, !this.$readOnly && ((String) state2.getValue()).length() > 0, null, null, null, null, null, null, AccountComposables.logoutButtonLambda, $composer2, 805306368, 506);
                }
                return X5.A_2.a;
            }
        }
    }
}

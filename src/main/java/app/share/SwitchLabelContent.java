package app.share;

import A0.K2_2;

import X5.A_2;

/**
 * Switch label content per variant; ShareOptions uses FIRST to FOURTH for the view-once, none,
 * after-first-open and fixed-date sheets.
 */
public final class SwitchLabelContent implements k6.e_2 {
    public static final SwitchLabelContent FIRST = new SwitchLabelContent(0);
    public static final SwitchLabelContent SECOND = new SwitchLabelContent(1);
    public static final SwitchLabelContent THIRD = new SwitchLabelContent(2);
    public static final SwitchLabelContent FOURTH = new SwitchLabelContent(3);
    /**
     * Any value outside 0 to 2 behaves like FOURTH.
     */
    public final int variant;

    public SwitchLabelContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                D0.p_2 composer = (D0.p_2) composerArg;
                // Only the low two bits count here: L() is taken only when they equal 2 and
                // composer.x() is true, e.g. 6 qualifies, 3 does not.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    K2_2.b(Q4.a_2.n0(2131820913, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return A_2.a;
            case 1:
                D0.p_2 composer2 = (D0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.x()) {
                    composer2.L();
                } else {
                    K2_2.b(Q4.a_2.n0(2131820914, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return A_2.a;
            case 2:
                D0.p_2 composer3 = (D0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer3.x()) {
                    composer3.L();
                } else {
                    K2_2.b(Q4.a_2.n0(2131820897, composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
                return A_2.a;
            default:
                D0.p_2 composer4 = (D0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer4.x()) {
                    composer4.L();
                } else {
                    K2_2.b(Q4.a_2.n0(2131820898, composer4), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                }
                return A_2.a;
        }
    }
}

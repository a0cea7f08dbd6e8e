package app.share;

import A0.K2_2;

import X5.A_2;

import m0.Q_2;

/**
 * Label content for a TextButton, one per variant; ShareOptions pairs FIRST to FOURTH with the
 * view-once, none, after-first-open and fixed-date buttons.
 */
public final class TextButtonLabel implements k6.f_2 {
    public static final TextButtonLabel FIRST = new TextButtonLabel(0);
    public static final TextButtonLabel SECOND = new TextButtonLabel(1);
    public static final TextButtonLabel THIRD = new TextButtonLabel(2);
    public static final TextButtonLabel FOURTH = new TextButtonLabel(3);
    /**
     * Values 0 to 2 pick their own case; any other value takes the default case, the same as
     * FOURTH.
     */
    public final int variant;

    public TextButtonLabel(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changedArg) {
        // Each variant renders the label of one TextButton; skips when nothing changed
        switch (this.variant) {
            case 0:
                Q_2 rowScope = (Q_2) scope;
                D0.p_2 composer = (D0.p_2) composerArg;
                // changedArg must be a non-null Number; its int value holds the flag bits tested
                // below.
                int changed = ((Number) changedArg).intValue();
                l6.i.f("$this$TextButton", rowScope);
                // K2_2.b is called unless changed has bit 16 set and bit 1 clear and composer.x()
                // is true; e.g. 16 with x() true takes L(), 17 always reaches K2_2.b.
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    K2_2.b(Q4.a_2.n0(2131820571, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return A_2.a;
            case 1:
                Q_2 rowScope2 = (Q_2) scope;
                D0.p_2 composer2 = (D0.p_2) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                l6.i.f("$this$TextButton", rowScope2);
                if ((changed2 & 17) == 16 && composer2.x()) {
                    composer2.L();
                } else {
                    K2_2.b(Q4.a_2.n0(2131820912, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return A_2.a;
            case 2:
                Q_2 rowScope3 = (Q_2) scope;
                D0.p_2 composer3 = (D0.p_2) composerArg;
                int changed3 = ((Number) changedArg).intValue();
                l6.i.f("$this$TextButton", rowScope3);
                if ((changed3 & 17) == 16 && composer3.x()) {
                    composer3.L();
                } else {
                    K2_2.b(Q4.a_2.n0(2131820572, composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
                return A_2.a;
            default:
                Q_2 rowScope4 = (Q_2) scope;
                D0.p_2 composer4 = (D0.p_2) composerArg;
                int changed4 = ((Number) changedArg).intValue();
                l6.i.f("$this$TextButton", rowScope4);
                if ((changed4 & 17) == 16 && composer4.x()) {
                    composer4.L();
                } else {
                    K2_2.b(Q4.a_2.n0(2131820912, composer4), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                }
                return A_2.a;
        }
    }
}

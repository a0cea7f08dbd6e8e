/*
 * Draws one Text line from a string resource when Compose calls it with a Composer and a changed
 * value. The variant picks the resource: 0 is share_revoke_question, 1 is share_revoke_warning, 2
 * is share_expiry_after_open_hours and any other is share_expiry_days. Each case first checks
 * whether the group can be skipped.
 */
package app.share;

import Q4.StringResources;
import A0.TextKt;
import app.zalmeza.android.R;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class SwitchLabelContent implements Function2 {
    public static final SwitchLabelContent FIRST = new SwitchLabelContent(0);
    public static final SwitchLabelContent SECOND = new SwitchLabelContent(1);
    public static final SwitchLabelContent THIRD = new SwitchLabelContent(2);
    public static final SwitchLabelContent FOURTH = new SwitchLabelContent(3);
    /**
     * Set at construction and is the only state, so one instance can be invoked any number of
     * times.
     */
    public final int variant;

    public SwitchLabelContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                // The Text is skipped only when the low two bits of changed equal 2 and the
                // composer reports skipping. For example, changed 2 or 6 with skipping true jumps
                // to the group end, while 0, 1 or 3 always draw.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text(StringResources.stringResource(R.string.share_revoke_question, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                // Same skip test as variant 0, here for the warning text.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    TextKt.Text(StringResources.stringResource(R.string.share_revoke_warning, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    TextKt.Text(StringResources.stringResource(R.string.share_expiry_after_open_hours, composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            // Any variant other than 0 to 2, including the 3 used by FOURTH, draws
            // share_expiry_days.
            default:
                Composer composer4 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    TextKt.Text(StringResources.stringResource(R.string.share_expiry_days, composer4), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}

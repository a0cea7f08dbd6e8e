/*
 * Supplies the label text for six kinds of button as a Compose content block that takes a row
 * scope, a Composer and change flags. Each shared instance fixes a variant, and invoke picks a
 * string resource by that variant, resolves it through the same Composer and emits it as Text, or
 * skips the group when nothing changed. Variant 0 shows camera_allow, 1 action_back, 2
 * camera_stop, 3 camera_take_photo, 4 camera_record, and any other value action_cancel.
 */
package app.polling;

import Q4.StringResources;
import A0.TextKt;
import app.zalmeza.android.R;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.RowScope;


public final class ButtonLabelContent implements Function3 {
    public static final ButtonLabelContent PrimaryButton = new ButtonLabelContent(0);
    public static final ButtonLabelContent SecondaryTextButton = new ButtonLabelContent(1);
    public static final ButtonLabelContent ConfirmButton = new ButtonLabelContent(2);
    public static final ButtonLabelContent CancelButton = new ButtonLabelContent(3);
    public static final ButtonLabelContent RetryButton = new ButtonLabelContent(4);
    public static final ButtonLabelContent DismissTextButton = new ButtonLabelContent(5);

    /**
     * Chooses the label; any value other than 0 to 4, including 5 used by DismissTextButton, takes
     * the default branch, so a new variant needs its own case or it shows the cancel text.
     */
    public final int variant;

    public ButtonLabelContent(int variant) {
        this.variant = variant;
    }

    /**
     * The arguments are cast without checks: composerArg must be a Composer and changedArg a
     * Number, or a ClassCastException follows.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                RowScope contentScope = (RowScope) scopeArg;
                // Throws when the scope is null; the quoted receiver name only shapes the error
                // message, and cases differ in it by the button type they expect.
                Intrinsics.checkNotNullParameter(contentScope, "$this$Button");
                // The label is skipped only when the flags in changedArg masked with 17 equal 16 and the
                // composer allows skipping. Otherwise the text is emitted. This case writes the
                // test negated, with the same result as the other cases.
                if ((((Number) changedArg).intValue() & 17) != 16 || !((Composer) composerArg).getSkipping()) {
                    // The composer passed in as composerArg must be the one the text is emitted into.
                    // Every call here passes it in the same position with the same trailing
                    // arguments.
                    TextKt.Text(StringResources.stringResource(R.string.camera_allow, (Composer) composerArg), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composerArg, 0, 0, 131070);
                } else {
                    ((Composer) composerArg).skipToGroupEnd();
                }
                // Every branch returns Unit, whether the text was emitted or skipped.
                return Unit.INSTANCE;
            case 1:
                RowScope contentScope2 = (RowScope) scopeArg;
                Intrinsics.checkNotNullParameter(contentScope2, "$this$TextButton");
                // Worked example: changedArg 18 gives 18 & 17 = 16, so the group is skipped if the
                // composer is skipping; changedArg 17 gives 17, so the text is emitted.
                if ((((Number) changedArg).intValue() & 17) == 16 && ((Composer) composerArg).getSkipping()) {
                    ((Composer) composerArg).skipToGroupEnd();
                } else {
                    TextKt.Text(StringResources.stringResource(R.string.action_back, (Composer) composerArg), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composerArg, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 2:
                RowScope contentScope3 = (RowScope) scopeArg;
                Intrinsics.checkNotNullParameter(contentScope3, "$this$Button");
                if ((((Number) changedArg).intValue() & 17) == 16 && ((Composer) composerArg).getSkipping()) {
                    ((Composer) composerArg).skipToGroupEnd();
                } else {
                    TextKt.Text(StringResources.stringResource(R.string.camera_stop, (Composer) composerArg), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composerArg, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 3:
                RowScope contentScope4 = (RowScope) scopeArg;
                Intrinsics.checkNotNullParameter(contentScope4, "$this$Button");
                if ((((Number) changedArg).intValue() & 17) == 16 && ((Composer) composerArg).getSkipping()) {
                    ((Composer) composerArg).skipToGroupEnd();
                } else {
                    TextKt.Text(StringResources.stringResource(R.string.camera_take_photo, (Composer) composerArg), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composerArg, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 4:
                RowScope contentScope5 = (RowScope) scopeArg;
                Intrinsics.checkNotNullParameter(contentScope5, "$this$Button");
                if ((((Number) changedArg).intValue() & 17) == 16 && ((Composer) composerArg).getSkipping()) {
                    ((Composer) composerArg).skipToGroupEnd();
                } else {
                    TextKt.Text(StringResources.stringResource(R.string.camera_record, (Composer) composerArg), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composerArg, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            // Reached by variant 5 and by any other value outside 0 to 4.
            default:
                RowScope contentScope6 = (RowScope) scopeArg;
                Intrinsics.checkNotNullParameter(contentScope6, "$this$TextButton");
                if ((((Number) changedArg).intValue() & 17) == 16 && ((Composer) composerArg).getSkipping()) {
                    ((Composer) composerArg).skipToGroupEnd();
                } else {
                    TextKt.Text(StringResources.stringResource(R.string.action_cancel, (Composer) composerArg), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composerArg, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}

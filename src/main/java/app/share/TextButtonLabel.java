/*
 * Draws the label of a TextButton as one Text line from a string resource. Compose calls it with
 * the button's RowScope, a Composer and a changed value. The variant picks the resource: 0 is
 * action_back, 1 is share_revoke, 2 is action_cancel and any other is share_revoke, so variants 1
 * and 3 draw the same text. Four shared instances cover those variants.
 */
package app.share;

import Q4.StringResources;
import A0.TextKt;
import app.zalmeza.android.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

public final class TextButtonLabel implements Function3 {
    public static final TextButtonLabel FIRST = new TextButtonLabel(0);
    public static final TextButtonLabel SECOND = new TextButtonLabel(1);
    public static final TextButtonLabel THIRD = new TextButtonLabel(2);
    public static final TextButtonLabel FOURTH = new TextButtonLabel(3);
    /**
     * Set once by the constructor; invoke reads nothing else, so an instance holds no drawing
     * state.
     */
    public final int variant;

    public TextButtonLabel(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // Each variant renders the label of one TextButton; skips when nothing changed
        switch (this.variant) {
            case 0:
                RowScope rowScope = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                // Unboxed through Number, so any boxed numeric value is accepted.
                int changed = ((Number) changedArg).intValue();
                // Throws if the row scope is null, before anything is drawn; the scope is not
                // otherwise used.
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                // Text is called unless changed has bit 16 set and bit 1 clear and composer.x()
                // is true; e.g. 16 with x() true takes L(), 17 always reaches Text.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text(StringResources.stringResource(R.string.action_back, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 1:
                RowScope rowScope2 = (RowScope) scope;
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope2, "$this$TextButton");
                // Same test as variant 0. For example, changed 48 has bits 32 and 16, masks to 16
                // and may skip, while changed 0 never skips.
                if ((changed2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    TextKt.Text(StringResources.stringResource(R.string.share_revoke, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 2:
                RowScope rowScope3 = (RowScope) scope;
                Composer composer3 = (Composer) composerArg;
                int changed3 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope3, "$this$TextButton");
                if ((changed3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    TextKt.Text(StringResources.stringResource(R.string.action_cancel, composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            // Reached for the 3 used by FOURTH and for any variant outside 0 to 2.
            default:
                RowScope rowScope4 = (RowScope) scope;
                Composer composer4 = (Composer) composerArg;
                int changed4 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope4, "$this$TextButton");
                if ((changed4 & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    TextKt.Text(StringResources.stringResource(R.string.share_revoke, composer4), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}

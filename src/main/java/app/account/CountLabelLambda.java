/*
 * Draws a single Text label whose meaning of index depends on classId. Ids 0 and 1 treat index as
 * a zero-based position and show recovery_code_word formatted with index + 1. Ids 2, 3 and any
 * other value treat index as a string resource id and show that string unchanged. Only id 0
 * applies the theme's labelSmall typography, the rest use Text's default style, and every branch
 * skips its body when Compose reports no change and the composer may skip.
 */
package app.account;

import app.zalmeza.android.R;
import A0.TextKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CountLabelLambda implements Function2 {
    public final int classId;
    /**
     * A zero-based position for classId 0 and 1, a string resource id for every other classId.
     */
    public final int index;

    public CountLabelLambda(int index, int classId) {
        this.classId = classId;
        this.index = index;
    }

    @Override // k6.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // With index 2 the string is formatted with 3, so positions are shown counting
                // from one.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.recovery_code_word, new Object[]{Integer.valueOf(this.index + 1)}, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer.consume(TypographyKt.getLocalTypography()).getLabelSmall(), composer, 0, 0, 65534);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // Same text as case 0, but in Text's default style instead of labelSmall.
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.recovery_code_word, new Object[]{Integer.valueOf(this.index + 1)}, composer2, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    // Here index is used as the resource id itself, so it must name an existing
                    // string resource rather than a position.
                    TextKt.Text(StringResources_androidKt.stringResource(this.index, composer3, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer $composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !$composer.getSkipping()) {
                    // Cases 3 and default draw exactly what case 2 draws.
                    TextKt.Text(StringResources_androidKt.stringResource(this.index, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !$composer2.getSkipping()) {
                    TextKt.Text(StringResources_androidKt.stringResource(this.index, $composer2, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 131070);
                } else {
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

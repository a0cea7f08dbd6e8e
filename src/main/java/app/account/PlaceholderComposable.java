/*
 * Renders a stored string as a Text composable when invoked with a composer and the changed bits,
 * and returns Unit. Both kinds run the same code, so kind only tells instances apart.
 */
package app.account;

import A0.TextKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Shows a fixed text, skipping when the composer allows it. */
public final class PlaceholderComposable implements Function2 {
    public final int kind;
    public final String text;

    public PlaceholderComposable(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override // k6.e_2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // When the lowest two changed bits equal 2 and the composer reports skipping,
                    // skipToGroupEnd reuses the earlier output. Otherwise Text is called with the
                    // string and the remaining arguments as given.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextKt.Text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    break;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextKt.Text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                }
        }

        return Unit.INSTANCE;
    }
}

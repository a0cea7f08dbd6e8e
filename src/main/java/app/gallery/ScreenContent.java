/*
 * Composable bodies built around one click callback, with the body chosen by $mutation_kind. Kind
 * 0 builds a TopAppBar whose actions slot is a ContentSlot of kind 0, so the same callback reaches
 * the app bar's icon button. Kinds 1, 2 and the default each emit one text button whose label
 * comes from a shared composable lambda. Every branch skips its work when the composer allows
 * skipping and the low change bits equal 2.
 */
package app.gallery;

import A0.AppBarKt;
import A0.Components;
import L0.ComposableLambdas;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;

import account.AccountComposables;

// Composable bodies that take a click callback: the top app bar (kind 0)
// and three buttons with different contents (kinds 1, 2 and the rest).
public final class ScreenContent implements Function2 {
    public final int $mutation_kind;
    public final Function0 onClick;

    public ScreenContent(final Function0 onClick, final int mutationKind) {
        this.$mutation_kind = mutationKind;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        final Unit unit = Unit.INSTANCE;
        switch (this.$mutation_kind) {
            case 0: {
                final Composer $composer = (Composer) p0;
                // Skips only when the flags masked with 3 equal 2, for example flags 2 or 6, and
                // the composer reports it may skip; flags 3 always recompose.
                if ((((Number) p1).intValue() & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    final ComposableLambda topBarTitle = ComposableSingletons.topBarTitleLambda;
                    // rememberComposableLambda keeps one lambda in the composition under this key
                    // and swaps in the ContentSlot built on each run, so the actions slot uses the
                    // current onClick.
                    AppBarKt.TopAppBar((Function2) topBarTitle, null, ComposableLambdas.rememberComposableLambda(1801318869, new ContentSlot(this.onClick, 0), $composer), 0.0F, null, null, $composer, 3078);
                }
                return unit;
            }
            case 1: {
                final Composer $composer2 = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && $composer2.getSkipping()) {
                    $composer2.skipToGroupEnd();
                } else {
                    // Kinds 1, 2 and the default make the same TextButton call and differ only in
                    // the content lambda passed last.
                    final ComposableLambda footerButton = ComposableSingletons.footerButtonLambda;
                    Components.TextButton(this.onClick, null, false, null, null, null, null, null, null, footerButton, $composer2, 805306368, 510);
                }
                return unit;
            }
            case 2: {
                final Composer $composer3 = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && $composer3.getSkipping()) {
                    $composer3.skipToGroupEnd();
                } else {
                    final Function3 settingsButton = AccountComposables.settingsButtonLambda;
                    Components.TextButton(this.onClick, null, false, null, null, null, null, null, null, settingsButton, $composer3, 805306368, 510);
                }
                return unit;
            }
            default: {
                final Composer $composer4 = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && $composer4.getSkipping()) {
                    $composer4.skipToGroupEnd();
                } else {
                    final Function3 deleteAccount = AccountComposables.deleteAccountLambda;
                    Components.TextButton(this.onClick, null, false, null, null, null, null, null, null, deleteAccount, $composer4, 805306368, 510);
                }
                return unit;
            }
        }
    }
}

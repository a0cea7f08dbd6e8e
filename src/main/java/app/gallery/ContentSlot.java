/*
 * Supplies two Compose slot bodies that both run the stored click callback, picked by
 * $mutation_kind: kind 0 is the actions slot that ScreenContent kind 0 hands to its TopAppBar, and
 * any other kind is a grid item body. Each branch first casts the three Function3 arguments to its
 * receiver scope, Composer and change flags, then either skips or emits its content.
 */
package app.gallery;

import A0.Components;
import androidx.compose.foundation.layout.SizeBridge;
import m0.Spacers;
import Q4.StringResources;
import androidx.compose.material3.ButtonKt;
import A0.TextKt;
import app.zalmeza.android.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.material3.TypographyKt;

import account.AccountComposables;


import androidx.compose.foundation.layout.RowScope;

// Slot bodies that take a click callback: the top app bar action (kind 0)
// and a grid item with a spacer, a button and a text (other kinds).
public final class ContentSlot implements Function3 {
    /**
     * Fixed at construction; 0 selects the app bar branch, and every other value selects the grid
     * item branch.
     */
    public final int $mutation_kind;
    /**
     * Passed unchanged to whichever clickable the branch emits, so both kinds trigger the same
     * action.
     */
    public final Function0 onClick;

    public ContentSlot(final Function0 onClick, final int mutationKind) {
        this.$mutation_kind = mutationKind;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1, final Object p2) {
        final Unit unit = Unit.INSTANCE;
        switch (this.$mutation_kind) {
            case 0: {
                final RowScope $this$TopAppBar = (RowScope) p0;
                final Composer $composer = (Composer) p1;
                final int $changed = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter($this$TopAppBar, "$this$TopAppBar");
                // Skips only when the masked flags equal 16 and the composer allows skipping;
                // flags 16 give 16 & 17 = 16 and may skip, while flags 17 give 17 and force the
                // body to run.
                if (($changed & 17) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    final ComposableLambda topBarTitle = ComposableSingletons.topBarTitleLambda;
                    Components.IconButton(this.onClick, null, false, null, null, ComposableSingletons.settingsIconLambda, $composer, 196608);
                }
                return unit;
            }
            default: {
                final LazyGridItemScope $this$item = (LazyGridItemScope) p0;
                final Composer $composer2 = (Composer) p1;
                final int $changed2 = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter($this$item, "$this$item");
                if (($changed2 & 17) == 16 && $composer2.getSkipping()) {
                    $composer2.skipToGroupEnd();
                } else {
                    // The call order sets the vertical order inside the item: the 8-unit spacer
                    // comes first, then the button, then the title text.
                    Spacers.Spacer($composer2, SizeBridge.height(Modifier.Companion, 8));
                    final Function3 accountIcon = AccountComposables.accountIconLambda;
                    ButtonKt.TextButton(this.onClick, null, false, null, null, null, null, null, null, accountIcon, $composer2, 805306368, 510);
                    // The title reads headlineMedium from the current local typography, so it
                    // follows the theme in effect where the item is composed.
                    TextKt.Text(StringResources.stringResource(R.string.settings_title, $composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer2.consume(TypographyKt.getLocalTypography()).getHeadlineMedium(), $composer2, 0, 0, 65534);
                }
                return unit;
            }
        }
    }
}

/*
 * Renders one string resource, chosen by id at construction, in one of three styles picked by
 * $mutation_kind. Kind 0 is the full-width error message entry that GalleryGridBuilder adds when
 * the UI state carries an error; the other two kinds run inside a TextButton's row. Every branch
 * resolves the text with StringResources in the current composition, and kinds 0 and 1 also read
 * their style from the local typography.
 */
package app.gallery;

import A0.ColorSchemes;
import Q4.StringResources;
import A0.TextKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.ColorSchemeKt;


import androidx.compose.foundation.layout.RowScope;

// Shows the text of a string resource, as a grid item (kind 0) or as a text button's label.
public final class LabelText implements Function3 {
    public final int $mutation_kind;
    /**
     * A string resource id; GalleryGridBuilder passes the int value of the UI state's error here.
     */
    public final int $res;

    public LabelText(final int res, final int mutationKind) {
        this.$mutation_kind = mutationKind;
        this.$res = res;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1, final Object p2) {
        switch (this.$mutation_kind) {
            case 0: {
                final LazyGridItemScope $this$item = (LazyGridItemScope) p0;
                final Composer $composer = (Composer) p1;
                final int $changed = ((Number) p2).intValue();
                // A null receiver scope fails this check before anything is composed.
                Intrinsics.checkNotNullParameter($this$item, "$this$item");
                if (($changed & 17) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // Kind 0 takes its color from the color scheme's error color and its style
                    // from bodyMedium.
                    TextKt.Text(StringResources.stringResource(this.$res, $composer), null, ColorSchemes.error($composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer.consume(TypographyKt.getLocalTypography()).getBodyMedium(), $composer, 0, 0, 65530);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final RowScope $this$TextButton = (RowScope) p0;
                final Composer $composer2 = (Composer) p1;
                final int $changed2 = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if (($changed2 & 17) == 16 && $composer2.getSkipping()) {
                    $composer2.skipToGroupEnd();
                } else {
                    // Kind 1 keeps the default color and uses the smaller bodySmall style.
                    TextKt.Text(StringResources.stringResource(this.$res, $composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer2.consume(TypographyKt.getLocalTypography()).getBodySmall(), $composer2, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            }
            default: {
                final RowScope $this$TextButton2 = (RowScope) p0;
                final Composer $composer3 = (Composer) p1;
                final int $changed3 = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton2, "$this$TextButton");
                if (($changed3 & 17) == 16 && $composer3.getSkipping()) {
                    $composer3.skipToGroupEnd();
                } else {
                    // The default kind passes null where the other kinds pass a typography style,
                    // so it reads no theme style itself.
                    TextKt.Text(StringResources.stringResource(this.$res, $composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer3, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Lays out a fixed two-column lazy grid inside the scaffold's padding and hands it a
 * GalleryGridBuilder as its content. All eight captured values are forwarded to that builder. The
 * builder is remembered in the composition and rebuilt only when one of those values changes. The
 * skip check depends on whether the padding changed, so new insets make the grid recompose.
 */
package app.gallery;

import androidx.compose.foundation.layout.PaddingBridge;
import V6.LazyGrids;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import app.media.ImportContext;

import java.util.ArrayList;

import androidx.compose.foundation.layout.PaddingValues;

// Body of the Scaffold content lambda: a two-column grid of folders.
public final class GalleryListContent implements Function3 {
    public final State $headerState;
    public final FolderViewModel $viewModel;
    public final ArrayList $items;
    public final ArrayList $extraItems;
    public final State $selectedGrants;
    public final ImportContext $loadImage;
    public final Function1 $onItemClick;
    public final State $selectedState;

    public GalleryListContent(final State headerState, final State selectedGrants, final State selectedState, final ImportContext loadImage, final ArrayList items, final ArrayList extraItems, final Function1 onItemClick, final FolderViewModel viewModel) {
        this.$headerState = headerState;
        this.$viewModel = viewModel;
        this.$items = items;
        this.$extraItems = extraItems;
        this.$selectedGrants = selectedGrants;
        this.$loadImage = loadImage;
        this.$onItemClick = onItemClick;
        this.$selectedState = selectedState;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1, final Object p2) {
        final PaddingValues padding = (PaddingValues) p0;
        final Composer $composer = (Composer) p1;
        final int $changed = ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter(padding, "padding");
        // Fills the padding change bits only when unset. Unchanged padding with flags 16 gives 18,
        // and 18 & 19 = 18, so the body may be skipped. Changed padding gives 20, and 20 & 19 =
        // 16, so the grid is rebuilt.
        if (((($changed & 6) == 0 ? $changed | ($composer.changed(padding) ? 4 : 2) : $changed) & 19) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            final GridCells.Fixed fixedSize = new GridCells.Fixed(2);
            // Modifiers apply from the inside call outward: fill the whole size, then the scaffold
            // padding, then a second padding call with 16, and finally the test tag "gallery:list"
            // that tests can look up.
            final Modifier gridModifier = TestTagKt.testTag(PaddingBridge.padding(PaddingBridge.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), padding), 16, 0.0F, 2), "gallery:list");
            final Arrangement.Horizontal top = Arrangement.INSTANCE.getStart();
            // The same 12-unit spacing is used between rows and between columns.
            final float spacing = 12;
            final Arrangement.HorizontalOrVertical horizontalArrangement = m0.ArrangementBridge.spacedBy(spacing);
            final Arrangement.HorizontalOrVertical verticalArrangement = m0.ArrangementBridge.spacedBy(spacing);
            $composer.startReplaceGroup(-190926477);
            // A change in any of the eight captures, checked by equality or by instance,
            // invalidates the remembered builder; the bitwise OR evaluates every check so each one
            // is recorded.
            final boolean invalid = $composer.changed(this.$headerState) | $composer.changedInstance(this.$viewModel) | $composer.changedInstance(this.$items) | $composer.changedInstance(this.$extraItems) | $composer.changed(this.$selectedGrants) | $composer.changedInstance(this.$loadImage) | $composer.changed(this.$onItemClick) | $composer.changed(this.$selectedState);
            Object builder = $composer.rememberedValue();
            if (invalid || builder == Composer.Companion.getEmpty()) {
                // A new builder gives the grid a new content lambda, so the grid re-runs it with
                // the current captures.
                builder = new GalleryGridBuilder(this.$headerState, this.$selectedGrants, this.$selectedState, this.$loadImage, this.$items, this.$extraItems, this.$onItemClick, this.$viewModel);
                $composer.updateRememberedValue(builder);
            }
            final Function1 content = (Function1) builder;
            $composer.endReplaceGroup();
            // With two fixed columns, the full-line entries take both columns, while folder
            // entries use the default span of one column each.
            LazyGrids.LazyVerticalGrid(fixedSize, gridModifier, null, null, false, verticalArrangement, horizontalArrangement, null, false, content, $composer, 1769472, 412);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Builds one folder entry for the lazy grid from a list index. It fetches the FolderRecord at that
 * index, derives its labels and selection flag, looks up its grants in the shared map state, and
 * passes all of these to UiComponents.FolderItem together with a remembered click action.
 * GalleryGridBuilder creates one instance per section: kind 1 for the first list and kind 0 for
 * the extra list. The composer calls must stay balanced: each startReplaceGroup is closed by an
 * endReplaceGroup on the same path, and the inner group around the remembered action closes before
 * the outer one.
 */
package app.gallery;

import Q4.StringResources;
import app.zalmeza.android.R;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.State;

import app.media.FolderRecord;
import app.media.ImportContext;

import app.ui.UiComponents;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// Item content of a folder section in the grid: one folder entry per index.
public final class GalleryItemsBuilder extends Lambda implements Function4 {
    /**
     * Selects the branch; any value other than 0 runs the default branch.
     */
    public final int $mutation_kind;
    /**
     * Indexed by the position the grid passes; an index at or past the list's size makes get throw
     * IndexOutOfBoundsException.
     */
    public final ArrayList $items;
    public final ImportContext $loadImage;
    public final Function1 $onItemClick;
    /**
     * Expected to hold a Map from folder id to a List; an id missing from the map is treated as an
     * empty list.
     */
    public final State $selectedState;

    public GalleryItemsBuilder(final ArrayList items, final ImportContext loadImage, final Function1 onItemClick, final State selectedState, final int mutationKind) {
        super(4);
        this.$mutation_kind = mutationKind;
        this.$items = items;
        this.$loadImage = loadImage;
        this.$onItemClick = onItemClick;
        this.$selectedState = selectedState;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1, final Object p2, final Object p3) {
        switch (this.$mutation_kind) {
            case 0: {
                final LazyGridItemScope itemsIndexed = (LazyGridItemScope) p0;
                final int index = ((Number) p1).intValue();
                final Composer $composer = (Composer) p2;
                int $dirty = ((Number) p3).intValue();
                // Fills these change bits only when the caller left them unset: 4 if the item
                // scope changed, 2 if not.
                if (($dirty & 6) == 0) {
                    $dirty |= ($composer.changed(itemsIndexed) ? 4 : 2);
                }
                if (($dirty & 48) == 0) {
                    // The same for the index: 32 when it changed, 16 when not.
                    $dirty |= ($composer.changed(index) ? 32 : 16);
                }
                // Skipping needs bit 128 from the caller plus both unchanged bits: 128 | 2 | 16 =
                // 146, and 146 & 147 = 146. A changed index gives 128 | 2 | 32 = 162, and 162 &
                // 147 = 130, so the entry is rebuilt.
                if (($dirty & 147) == 146 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    final FolderRecord folderRecord = (FolderRecord) this.$items.get(index);
                    $composer.startReplaceGroup(-1233435790);
                    final String folderName = folderRecord.folderName;
                    final int grantCount = folderRecord.grantCount;
                    // Selection comes only from the grant count: 3 grants give true and 0 gives
                    // false, whatever the grant map holds.
                    final boolean isSelected = grantCount > 0;
                    final List selectedGrants = (List) ((Map) this.$selectedState.getValue()).get(folderRecord.folderId);
                    // A folder absent from the map gets an empty list, so FolderItem never
                    // receives null from this lookup.
                    final List selectedGrantsList = selectedGrants == null ? CollectionsKt.emptyList() : selectedGrants;
                    // The media count is passed as the format argument unchanged, while the grant
                    // count is first turned into a String.
                    final String itemCountLabel = StringResources.stringResource(R.string.gallery_item_count, new Object[]{folderRecord.mediaCount}, $composer);
                    final String grantCountLabel = StringResources.stringResource(R.string.gallery_share_count, new Object[]{String.valueOf(grantCount)}, $composer);
                    $composer.startReplaceGroup(375875112);
                    final Function1 onItemClickCallback = this.$onItemClick;
                    // Non-short-circuit OR, so both arguments are recorded with the composer on
                    // every run; the action is rebuilt when either the callback or the record
                    // changes.
                    final boolean invalid = $composer.changed(onItemClickCallback) | $composer.changed(folderRecord);
                    Object remembered = $composer.rememberedValue();
                    // The Empty sentinel marks a first composition, when nothing has been
                    // remembered yet.
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ItemClickAction(onItemClickCallback, folderRecord, 1);
                        $composer.updateRememberedValue(remembered);
                    }
                    final Function0 onItemClick = (Function0) remembered;
                    $composer.endReplaceGroup();
                    final int grantCountArg = folderRecord.grantCount;
                    UiComponents.FolderItem(folderName, folderRecord.mediaCount, isSelected, grantCountArg, selectedGrantsList, this.$loadImage, itemCountLabel, grantCountLabel, null, onItemClick, $composer, 262144);
                    $composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            // Used for the extra section; it mirrors kind 0 step for step, differing only in its
            // group keys and the ItemClickAction kind it creates.
            default: {
                final LazyGridItemScope itemsIndexed2 = (LazyGridItemScope) p0;
                final int index2 = ((Number) p1).intValue();
                final Composer $composer2 = (Composer) p2;
                int $dirty2 = ((Number) p3).intValue();
                if (($dirty2 & 6) == 0) {
                    $dirty2 |= ($composer2.changed(itemsIndexed2) ? 4 : 2);
                }
                if (($dirty2 & 48) == 0) {
                    $dirty2 |= ($composer2.changed(index2) ? 32 : 16);
                }
                if (($dirty2 & 147) == 146 && $composer2.getSkipping()) {
                    $composer2.skipToGroupEnd();
                } else {
                    final FolderRecord folderRecord2 = (FolderRecord) this.$items.get(index2);
                    $composer2.startReplaceGroup(-1234582294);
                    final String folderName2 = folderRecord2.folderName;
                    final int grantCount2 = folderRecord2.grantCount;
                    final boolean isSelected2 = grantCount2 > 0;
                    final List selectedGrants2 = (List) ((Map) this.$selectedState.getValue()).get(folderRecord2.folderId);
                    final List selectedGrantsList2 = selectedGrants2 == null ? CollectionsKt.emptyList() : selectedGrants2;
                    final String itemCountLabel2 = StringResources.stringResource(R.string.gallery_item_count, new Object[]{folderRecord2.mediaCount}, $composer2);
                    final String grantCountLabel2 = StringResources.stringResource(R.string.gallery_share_count, new Object[]{String.valueOf(grantCount2)}, $composer2);
                    $composer2.startReplaceGroup(375836520);
                    final Function1 onItemClickCallback2 = this.$onItemClick;
                    final boolean invalid2 = $composer2.changed(onItemClickCallback2) | $composer2.changed(folderRecord2);
                    Object remembered2 = $composer2.rememberedValue();
                    if (invalid2 || remembered2 == Composer.Companion.getEmpty()) {
                        // Kind 0 of ItemClickAction has the same body as kind 1, so both sections
                        // report the folder id the same way.
                        remembered2 = new ItemClickAction(onItemClickCallback2, folderRecord2, 0);
                        $composer2.updateRememberedValue(remembered2);
                    }
                    final Function0 onItemClick2 = (Function0) remembered2;
                    $composer2.endReplaceGroup();
                    final int grantCountArg2 = folderRecord2.grantCount;
                    UiComponents.FolderItem(folderName2, folderRecord2.mediaCount, isSelected2, grantCountArg2, selectedGrantsList2, this.$loadImage, itemCountLabel2, grantCountLabel2, null, onItemClick2, $composer2, 262144);
                    $composer2.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

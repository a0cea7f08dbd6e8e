package app.gallery;

import D0.b0_2;

import app.media.FolderRecord;
import app.media.ImportContext;

import app.ui.UiComponents;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// Item content of a folder section in the grid: one folder entry per index.
public final class GalleryItemsBuilder extends l6.j_2 implements k6.g_2 {
    public final int $mutation_kind;
    public final ArrayList $items;
    public final ImportContext $loadImage;
    public final k6.c_2 $onItemClick;
    public final b0_2 $selectedState;

    public GalleryItemsBuilder(final ArrayList list, final ImportContext importContext, final k6.c_2 suspendFunction, final b0_2 state, final int i) {
        super(4);
        this.$mutation_kind = i;
        this.$items = list;
        this.$loadImage = importContext;
        this.$onItemClick = suspendFunction;
        this.$selectedState = state;
    }

    @Override
    public final Object k(final Object p0, final Object p1, final Object p2, final Object p3) {
        // The kinds differ only in the group keys given to Q and in the ItemClickAction kind; both
        // draw one FolderItem.
        switch (this.$mutation_kind) {
            case 0: {
                final o0.j_2 itemsIndexed = (o0.j_2) p0;
                final int index = ((Number) p1).intValue();
                final D0.p_2 $composer = (D0.p_2) p2;
                int $dirty = ((Number) p3).intValue();
                // Bits 1–2 cover the scope argument and bits 4–5 the index. When unset, they are
                // filled from f and d: 4 or 32 for true, 2 or 16 for false.
                if (($dirty & 6) == 0) {
                    $dirty |= ($composer.f(itemsIndexed) ? 4 : 2);
                }
                if (($dirty & 48) == 0) {
                    $dirty |= ($composer.d(index) ? 32 : 16);
                }
                // Mask 147 is bits 0, 1, 4 and 7. Only 146 (bits 1, 4 and 7 set, bit 0 clear) with
                // x() true takes the L() path.
                if (($dirty & 147) == 146 && $composer.x()) {
                    $composer.L();
                } else {
                    // index must be below $items.size(). GalleryGridBuilder registers exactly that
                    // many entries for this builder.
                    final FolderRecord folderRecord = (FolderRecord) this.$items.get(index);
                    // Each Q here is closed by a later p(false): the inner pair wraps the cached
                    // click action, the outer one the whole item. Keep them paired.
                    $composer.Q(-1233435790);
                    final String folderName = folderRecord.folderName;
                    final int grantCount = folderRecord.grantCount;
                    // isSelected is true when grantCount is positive; the selection map is not
                    // consulted for it.
                    final boolean isSelected = grantCount > 0;
                    final List selectedGrants = (List) ((Map) this.$selectedState.getValue()).get(folderRecord.folderId);
                    // A folder with no entry in the map gets Y5.v_2.Q instead of null.
                    final List selectedGrantsList = selectedGrants == null ? Y5.v_2.Q : selectedGrants;
                    final String itemCountLabel = UiComponents.stringResource(2131820722, new Object[]{folderRecord.mediaCount}, $composer);
                    // grantCount is passed as a String, while mediaCount is passed unconverted.
                    final String grantCountLabel = UiComponents.stringResource(2131820727, new Object[]{String.valueOf(grantCount)}, $composer);
                    $composer.Q(375875112);
                    final k6.c_2 onItemClickCallback = this.$onItemClick;
                    // The non-short-circuit | runs both f calls every time. The action is rebuilt
                    // when either returns true or G returns D0.l_2.a; otherwise the cached one is
                    // reused.
                    final boolean lt = $composer.f(onItemClickCallback) | $composer.f(folderRecord);
                    Object it$iv = $composer.G();
                    if (lt || it$iv == D0.l_2.a) {
                        it$iv = new ItemClickAction(onItemClickCallback, folderRecord, 1);
                        $composer.a0(it$iv);
                    }
                    final k6.a_2 onItemClick = (k6.a_2) it$iv;
                    $composer.p(false);
                    final int i$iv = folderRecord.grantCount;
                    UiComponents.FolderItem(folderName, folderRecord.mediaCount, isSelected, i$iv, selectedGrantsList, this.$loadImage, itemCountLabel, grantCountLabel, null, onItemClick, $composer, 262144);
                    $composer.p(false);
                }
                return X5.A_2.a;
            }
            default: {
                final o0.j_2 itemsIndexed2 = (o0.j_2) p0;
                final int index2 = ((Number) p1).intValue();
                final D0.p_2 $composer2 = (D0.p_2) p2;
                int $dirty2 = ((Number) p3).intValue();
                if (($dirty2 & 6) == 0) {
                    $dirty2 |= ($composer2.f(itemsIndexed2) ? 4 : 2);
                }
                if (($dirty2 & 48) == 0) {
                    $dirty2 |= ($composer2.d(index2) ? 32 : 16);
                }
                if (($dirty2 & 147) == 146 && $composer2.x()) {
                    $composer2.L();
                } else {
                    final FolderRecord folderRecord2 = (FolderRecord) this.$items.get(index2);
                    $composer2.Q(-1234582294);
                    final String folderName2 = folderRecord2.folderName;
                    final int grantCount2 = folderRecord2.grantCount;
                    final boolean isSelected2 = grantCount2 > 0;
                    final List selectedGrants2 = (List) ((Map) this.$selectedState.getValue()).get(folderRecord2.folderId);
                    final List selectedGrantsList2 = selectedGrants2 == null ? Y5.v_2.Q : selectedGrants2;
                    final String itemCountLabel2 = UiComponents.stringResource(2131820722, new Object[]{folderRecord2.mediaCount}, $composer2);
                    final String grantCountLabel2 = UiComponents.stringResource(2131820727, new Object[]{String.valueOf(grantCount2)}, $composer2);
                    $composer2.Q(375836520);
                    final k6.c_2 onItemClickCallback2 = this.$onItemClick;
                    final boolean lt2 = $composer2.f(onItemClickCallback2) | $composer2.f(folderRecord2);
                    Object it$iv2 = $composer2.G();
                    if (lt2 || it$iv2 == D0.l_2.a) {
                        it$iv2 = new ItemClickAction(onItemClickCallback2, folderRecord2, 0);
                        $composer2.a0(it$iv2);
                    }
                    final k6.a_2 onItemClick2 = (k6.a_2) it$iv2;
                    $composer2.p(false);
                    final int i$iv2 = folderRecord2.grantCount;
                    UiComponents.FolderItem(folderName2, folderRecord2.mediaCount, isSelected2, i$iv2, selectedGrantsList2, this.$loadImage, itemCountLabel2, grantCountLabel2, null, onItemClick2, $composer2, 262144);
                    $composer2.p(false);
                }
                return X5.A_2.a;
            }
        }
    }
}

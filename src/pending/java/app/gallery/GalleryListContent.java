package app.gallery;

import D0.b0_2;

import app.media.ImportContext;

import java.util.ArrayList;

import m0.J_2;

// Body of the Scaffold content lambda: a two-column grid of folders.
public final class GalleryListContent implements k6.f_2 {
    public final b0_2 $headerState;
    public final FolderViewModel $viewModel;
    public final ArrayList $items;
    public final ArrayList $extraItems;
    public final b0_2 $selectedGrants;
    public final ImportContext $loadImage;
    public final k6.c_2 $onItemClick;
    public final b0_2 $selectedState;

    public GalleryListContent(final b0_2 state, final b0_2 state2, final b0_2 state3, final ImportContext importContext, final ArrayList list, final ArrayList list2, final k6.c_2 suspendFunction, final FolderViewModel folderViewModel) {
        this.$headerState = state;
        this.$viewModel = folderViewModel;
        this.$items = list;
        this.$extraItems = list2;
        this.$selectedGrants = state2;
        this.$loadImage = importContext;
        this.$onItemClick = suspendFunction;
        this.$selectedState = state3;
    }

    @Override
    public final Object d(final Object p0, final Object p1, final Object p2) {
        final J_2 padding = (J_2) p0;
        final D0.p_2 $composer = (D0.p_2) p1;
        final int $changed = ((Number) p2).intValue();
        l6.i.f("padding", padding);
        // When bits 0–2 of $changed are clear, 4 or 2 is first added from f(padding). Then mask 19
        // (bits 0, 1, 4) equal to 18 with x() true takes the L() path.
        if (((($changed & 6) == 0 ? $changed | ($composer.f(padding) ? 4 : 2) : $changed) & 19) == 18 && $composer.x()) {
            $composer.L();
        } else {
            // The 2 matches the two-column layout. Both arrangements use the same spacing of 12.
            final o0.a_2 fixedSize = new o0.a_2(2);
            // Changing "gallery:list" changes the tag the list is found by.
            final P0.q_2 testTag2 = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.b, padding), 16, 0.0F, 2), "gallery:list");
            final m0.b_2 top = m0.k_2.a;
            final float spacing = 12;
            final m0.h_2 horizontalArrangement = new m0.h_2(spacing);
            final m0.h_2 verticalArrangement = new m0.h_2(spacing);
            $composer.Q(-190926477);
            // All eight captured values are checked with a non-short-circuit |. If one is left
            // out, a change to it keeps the cached builder holding the old value.
            final boolean lt = $composer.f(this.$headerState) | $composer.h(this.$viewModel) | $composer.h(this.$items) | $composer.h(this.$extraItems) | $composer.f(this.$selectedGrants) | $composer.h(this.$loadImage) | $composer.f(this.$onItemClick) | $composer.f(this.$selectedState);
            Object it$iv = $composer.G();
            if (lt || it$iv == D0.l_2.a) {
                it$iv = new GalleryGridBuilder(this.$headerState, this.$selectedGrants, this.$selectedState, this.$loadImage, this.$items, this.$extraItems, this.$onItemClick, this.$viewModel);
                $composer.a0(it$iv);
            }
            final k6.c_2 content = (k6.c_2) it$iv;
            $composer.p(false);
            V6.l_2.G(fixedSize, testTag2, null, null, false, verticalArrangement, horizontalArrangement, null, false, content, $composer, 1769472, 412);
        }
        return X5.A_2.a;
    }
}

package app.gallery;

import D0.W0_2;
import D0.b0_2;

import app.media.ImportContext;

import app.navigation.HomeScreenContent;

import java.util.ArrayList;
import java.util.List;

// Builds the LazyVerticalGrid content: an optional header, a notice when both
// folder lists are empty, the two folder sections, an optional message and a footer.
public final class GalleryGridBuilder implements k6.c_2 {
    public final ArrayList $items;
    public final ArrayList $extraItems;
    public final b0_2 $headerState;
    public final FolderViewModel $viewModel;
    public final ImportContext $loadImage;
    public final k6.c_2 $onItemClick;
    public final b0_2 $selectedGrants;
    public final b0_2 $selectedState;

    public GalleryGridBuilder(final b0_2 state, final b0_2 state2, final b0_2 state3, final ImportContext importContext, final ArrayList list, final ArrayList list2, final k6.c_2 suspendFunction, final FolderViewModel folderViewModel) {
        this.$items = list;
        this.$extraItems = list2;
        this.$headerState = state;
        this.$viewModel = folderViewModel;
        this.$loadImage = importContext;
        this.$onItemClick = suspendFunction;
        this.$selectedGrants = state2;
        this.$selectedState = state3;
    }

    @Override
    public final Object a(final Object p0) {
        // Grid order follows call order: header, empty notice, first section, second section
        // header and items, message, footer.
        final o0.h_2 $this$LazyVerticalGrid = (o0.h_2) p0;
        l6.i.f("$this$LazyVerticalGrid", $this$LazyVerticalGrid);
        final W0_2 headerState = this.$headerState;
        // headerState is read each time a runs, so the header appears or disappears with the
        // list's emptiness.
        if (!((List) headerState.getValue()).isEmpty()) {
            final H6.k_2 key = new H6.k_2(29);
            final FolderViewModel viewModel = this.$viewModel;
            final HomeScreenContent homeScreenContent = new HomeScreenContent(headerState, 2, viewModel);
            o0.h_2.r0($this$LazyVerticalGrid, key, new L0.a_2(-1743126042, homeScreenContent, true));
        }
        final ArrayList sectionKeys = this.$items;
        final boolean itemsEmpty = sectionKeys.isEmpty();
        final ArrayList sectionKeys2 = this.$extraItems;
        // The notice appears only when both lists are empty. The first section is still registered
        // after it, with zero items.
        if (itemsEmpty && sectionKeys2.isEmpty()) {
            o0.h_2.r0($this$LazyVerticalGrid, new LazyItemLambda(0), ComposableSingletons.secondaryButtonLambda);
        }
        final LazyItemLambda key3 = new LazyItemLambda(1);
        // The count, the key function and the content type all take the same list, so keys and
        // types stay aligned with indices.
        final int itemCount = sectionKeys.size();
        final h0.H key4 = new h0.H(key3, 10, sectionKeys);
        final M1.e_2 contentType = new M1.e_2(8, sectionKeys);
        final ImportContext itemsBuilder = this.$loadImage;
        final k6.c_2 sectionItemContent = this.$onItemClick;
        final b0_2 selectedGrants = this.$selectedGrants;
        // The last argument picks the GalleryItemsBuilder kind: 1 for this section and 0 for the
        // extra one.
        final GalleryItemsBuilder itemProvider = new GalleryItemsBuilder(sectionKeys, itemsBuilder, sectionItemContent, selectedGrants, 1);
        $this$LazyVerticalGrid.s0(itemCount, key4, contentType, new L0.a_2(699646206, itemProvider, true));
        // The extra section and its leading item are added only when $extraItems is non-empty.
        if (!sectionKeys2.isEmpty()) {
            o0.h_2.r0($this$LazyVerticalGrid, new LazyItemLambda(2), ComposableSingletons.outlinedButtonLambda);
            final LazyItemLambda key6 = new LazyItemLambda(3);
            final int itemCount2 = sectionKeys2.size();
            final h0.H key7 = new h0.H(key6, 11, sectionKeys2);
            final M1.e_2 contentType2 = new M1.e_2(9, sectionKeys2);
            final GalleryItemsBuilder itemProvider2 = new GalleryItemsBuilder(sectionKeys2, itemsBuilder, sectionItemContent, selectedGrants, 0);
            $this$LazyVerticalGrid.s0(itemCount2, key7, contentType2, new L0.a_2(699646206, itemProvider2, true));
        }
        // A null selectedIndex adds no message. Otherwise the value is passed to LabelText kind 0
        // as a string resource id.
        final Number collectionStateValue = ((GalleryUiState) this.$selectedState.getValue()).selectedIndex;
        if (collectionStateValue != null) {
            final int res = collectionStateValue.intValue();
            final LazyItemLambda key8 = new LazyItemLambda(4);
            final LabelText actionUseCase = new LabelText(res, 0);
            o0.h_2.r0($this$LazyVerticalGrid, key8, new L0.a_2(860369303, actionUseCase, true));
        }
        // The footer card is added unconditionally, so it is always the last grid entry.
        o0.h_2.r0($this$LazyVerticalGrid, new LazyItemLambda(5), ComposableSingletons.cardLambda);
        return X5.A_2.a;
    }
}

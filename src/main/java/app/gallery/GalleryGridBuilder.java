/*
 * Registers entries with the grid scope in call order, which is also display order. Each optional
 * entry is decided from values read during this call: the header list in $headerState, the sizes
 * of the two folder lists and the error in $selectedState. Both folder sections are built by
 * GalleryItemsBuilder from the same ImportContext, click callback and $selectedGrants map, and
 * differ only in the list and the kind passed. The notice, extra heading, error and footer entries
 * take their span from LazyItemLambda kinds that return the grid's maximum line span, so each
 * fills a whole row.
 */
package app.gallery;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import app.media.ImportContext;

import app.navigation.HomeScreenContent;

import java.util.ArrayList;
import java.util.List;

// Builds the LazyVerticalGrid content: an optional header, a notice when both
// folder lists are empty, the two folder sections, an optional message and a footer.
public final class GalleryGridBuilder implements Function1 {
    /**
     * First folder section; its size at this call becomes that section's item count.
     */
    public final ArrayList $items;
    /**
     * Second folder section; it is shown, with its heading, only when non-empty.
     */
    public final ArrayList $extraItems;
    public final State $headerState;
    public final FolderViewModel $viewModel;
    public final ImportContext $loadImage;
    public final Function1 $onItemClick;
    /**
     * Read by the item builders as a map from folder id to a list that is passed to each
     * FolderItem.
     */
    public final State $selectedGrants;
    /**
     * Holds a GalleryUiState; only its error is read here.
     */
    public final State $selectedState;

    public GalleryGridBuilder(final State headerState, final State selectedGrants, final State selectedState, final ImportContext loadImage, final ArrayList items, final ArrayList extraItems, final Function1 onItemClick, final FolderViewModel viewModel) {
        this.$items = items;
        this.$extraItems = extraItems;
        this.$headerState = headerState;
        this.$viewModel = viewModel;
        this.$loadImage = loadImage;
        this.$onItemClick = onItemClick;
        this.$selectedGrants = selectedGrants;
        this.$selectedState = selectedState;
    }

    @Override
    public final Object invoke(final Object p0) {
        final LazyGridScope $this$LazyVerticalGrid = (LazyGridScope) p0;
        Intrinsics.checkNotNullParameter($this$LazyVerticalGrid, "$this$LazyVerticalGrid");
        final State headerState = this.$headerState;
        // An empty header list adds no header entry at all, rather than an empty one.
        if (!((List) headerState.getValue()).isEmpty()) {
            final FullLineSpan headerSpan = new FullLineSpan(29);
            final FolderViewModel viewModel = this.$viewModel;
            final HomeScreenContent homeScreenContent = new HomeScreenContent(headerState, 2, viewModel);
            $this$LazyVerticalGrid.item(null, headerSpan, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1743126042, true, homeScreenContent));
        }
        final ArrayList items = this.$items;
        final boolean itemsEmpty = items.isEmpty();
        final ArrayList extraItems = this.$extraItems;
        // Checked before the sections are added: the notice appears only when both lists are
        // empty, for example sizes 0 and 0, but not 0 and 3.
        if (itemsEmpty && extraItems.isEmpty()) {
            $this$LazyVerticalGrid.item(null, new LazyItemLambda(0), null, (Function3) ComposableSingletons.secondaryButtonLambda);
        }
        // Kind 1 maps a FolderRecord to its folderId.
        final LazyItemLambda folderKey = new LazyItemLambda(1);
        final int itemCount = items.size();
        final ItemKeyByIndex itemKey = new ItemKeyByIndex(folderKey, 10, items);
        final NoContentType contentType = new NoContentType(8, items);
        final ImportContext loadImage = this.$loadImage;
        final Function1 onItemClick = this.$onItemClick;
        final State selectedGrants = this.$selectedGrants;
        final GalleryItemsBuilder itemProvider = new GalleryItemsBuilder(items, loadImage, onItemClick, selectedGrants, 1);
        // Registered even when the list is empty; a count of 0 then adds no entries.
        $this$LazyVerticalGrid.items(itemCount, itemKey, null, contentType, (Function4) ComposableLambdaKt.composableLambdaInstance(699646206, true, itemProvider));
        if (!extraItems.isEmpty()) {
            $this$LazyVerticalGrid.item(null, new LazyItemLambda(2), null, (Function3) ComposableSingletons.outlinedButtonLambda);
            final LazyItemLambda extraFolderKey = new LazyItemLambda(3);
            final int itemCount2 = extraItems.size();
            final ItemKeyByIndex extraItemKey = new ItemKeyByIndex(extraFolderKey, 11, extraItems);
            final NoContentType contentType2 = new NoContentType(9, extraItems);
            // Kind 0 here, against kind 1 above; the two kinds run the same body apart from group
            // keys and the ItemClickAction kind.
            final GalleryItemsBuilder itemProvider2 = new GalleryItemsBuilder(extraItems, loadImage, onItemClick, selectedGrants, 0);
            $this$LazyVerticalGrid.items(itemCount2, extraItemKey, null, contentType2, (Function4) ComposableLambdaKt.composableLambdaInstance(699646206, true, itemProvider2));
        }
        // A non-null error is a Number whose int value is used as the string resource id of the
        // message.
        final Number error = ((GalleryUiState) this.$selectedState.getValue()).getError();
        if (error != null) {
            final int res = error.intValue();
            final LazyItemLambda messageSpan = new LazyItemLambda(4);
            final LabelText errorLabel = new LabelText(res, 0);
            $this$LazyVerticalGrid.item(null, messageSpan, null, (Function3) ComposableLambdaKt.composableLambdaInstance(860369303, true, errorLabel));
        }
        // Added on every run after all other entries, so the card is always the last grid entry.
        $this$LazyVerticalGrid.item(null, new LazyItemLambda(5), null, (Function3) ComposableSingletons.cardLambda);
        return Unit.INSTANCE;
    }
}

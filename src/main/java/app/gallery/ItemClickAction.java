/*
 * Created per folder entry by GalleryItemsBuilder and remembered until the callback or record
 * changes; it runs as that entry's click action.
 */
package app.gallery;

import app.media.FolderRecord;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Passes the folder's id to the click callback.
public final class ItemClickAction implements Function0 {
    public final int $mutation_kind;
    public final Function1 $onItemClick;
    /**
     * The record captured at creation. Its folderId is read only when the action runs, and both
     * kinds pass it to the callback the same way.
     */
    public final FolderRecord $it;

    public ItemClickAction(final Function1 onItemClick, final FolderRecord folderRecord, final int mutationKind) {
        this.$mutation_kind = mutationKind;
        this.$onItemClick = onItemClick;
        this.$it = folderRecord;
    }

    @Override
    public final Object invoke() {
        switch (this.$mutation_kind) {
            case 0: {
                final String folderId = this.$it.folderId;
                this.$onItemClick.invoke(folderId);
                return Unit.INSTANCE;
            }
            default: {
                final String folderId2 = this.$it.folderId;
                this.$onItemClick.invoke(folderId2);
                return Unit.INSTANCE;
            }
        }
    }
}

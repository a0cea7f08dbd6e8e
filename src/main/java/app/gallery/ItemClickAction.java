package app.gallery;

import app.media.FolderRecord;

// Passes the folder's id to the click callback.
public final class ItemClickAction implements k6.a_2 {
    public final int $mutation_kind;
    public final k6.c_2 $onItemClick;
    public final FolderRecord $it;

    public ItemClickAction(final k6.c_2 suspendFunction, final FolderRecord folderRecord, final int i) {
        this.$mutation_kind = i;
        this.$onItemClick = suspendFunction;
        this.$it = folderRecord;
    }

    @Override
    public final Object b() {
        // Both kinds behave the same: the record's folderId is read when b() runs and passed as
        // the callback's only argument.
        switch (this.$mutation_kind) {
            case 0: {
                final String folderId = this.$it.folderId;
                this.$onItemClick.a(folderId);
                return X5.A_2.a;
            }
            default: {
                final String folderId2 = this.$it.folderId;
                this.$onItemClick.a(folderId2);
                return X5.A_2.a;
            }
        }
    }
}

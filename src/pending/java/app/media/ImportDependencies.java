package app.media;

import android.content.Context;

import app.ids.FolderDao;
import app.storage.BytesCache;
import app.util.Checks;

/**
 * Groups the four collaborators of an import. All are checked non-null at construction, and the
 * final fields never change afterwards.
 */
public final class ImportDependencies {

    public final Context context;
    public final ImportContext decryptor;
    public final FolderDao folders;
    public final BytesCache vault;

    public ImportDependencies(
        final Context context,
        final ImportContext decryptor,
        final FolderDao folders,
        final BytesCache vault
    ) {
        Checks.checkNotNullParameter("context", context);
        Checks.checkNotNullParameter("decryptor", decryptor);
        Checks.checkNotNullParameter("folders", folders);
        Checks.checkNotNullParameter("vault", vault);
        this.context = context;
        this.decryptor = decryptor;
        this.folders = folders;
        this.vault = vault;
    }
}

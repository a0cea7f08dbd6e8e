/*
 * Groups the Android context, an ImportContext named decryptor, the folder DAO and a byte cache;
 * the constructor throws via Intrinsics.checkNotNullParameter on any null, so all four fields are
 * non-null.
 */
package app.media;

import android.content.Context;

import app.ids.FolderDao;
import app.storage.BytesCache;
import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(decryptor, "decryptor");
        Intrinsics.checkNotNullParameter(folders, "folders");
        Intrinsics.checkNotNullParameter(vault, "vault");
        this.context = context;
        this.decryptor = decryptor;
        this.folders = folders;
        this.vault = vault;
    }
}

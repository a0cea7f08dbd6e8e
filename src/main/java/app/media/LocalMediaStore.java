package app.media;

import android.util.Log;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Media lives in root or root/owned as <mediaId>.bin and <mediaId>.thumb. After adoption, plain
 * files in root are capped at maxBytes, which is 2147483648 bytes (2 GiB).
 */
public final class LocalMediaStore {
    public final long maxBytes;
    public final File ownedDir;
    public final File root;

    public LocalMediaStore(File file) {
        this.root = file;
        this.maxBytes = 2147483648L;
        File file2 = new File(file, "owned");
        file2.mkdirs();
        this.ownedDir = file2;
        file.mkdirs();
    }

    /**
     * Moves the staged blob and file2 to the paths for str. If either rename fails, both target
     * paths are deleted and the method returns false. On success, the oldest root files are
     * evicted.
     */
    public final boolean adoptStagedFiles(File file, File file2, String str) {
        Intrinsics.checkNotNullParameter(file, "stagedBlob");
        Intrinsics.checkNotNullParameter(str, "mediaId");
        File fileBinFileFor = binFileFor(str);
        File fileThumbFileFor = thumbFileFor(str);
        if (!file.renameTo(fileBinFileFor) || !file2.renameTo(fileThumbFileFor)) {
            Log.w("LocalMediaStore", "could not adopt staged files for ".concat(str));
            fileBinFileFor.delete();
            fileThumbFileFor.delete();
            return false;
        }
        File file3 = this.root;
        // Only plain files directly in root count toward the cap. Subdirectories, including owned,
        // are skipped.
        File[] fileArrListFiles = file3.listFiles();
        if (fileArrListFiles != null) {
            ArrayList arrayList = new ArrayList();
            for (File file4 : fileArrListFiles) {
                if (file4.isFile()) {
                    arrayList.add(file4);
                }
            }
            List listSortedWith = CollectionsKt.sortedWith(arrayList, new OrderComparator(0));
            Iterator it = listSortedWith.iterator();
            long j = 0;
            while (it.hasNext()) {
                j += ((File) it.next()).length();
            }
            // Evicts oldest-modified first and stops as soon as the total is at or below maxBytes.
            for (int i = 0; j > this.maxBytes && i < listSortedWith.size(); i++) {
                String name = ((File) listSortedWith.get(i)).getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                int iIndexOf = name.lastIndexOf('.');
                if (iIndexOf != -1) {
                    name = name.substring(0, iIndexOf);
                    Intrinsics.checkNotNullExpressionValue(name, "substring(...)");
                }
                // Both members of the pair are subtracted before deleting. When the partner file
                // comes up later, its lengths are 0 because missing files report 0.
                j -= new File(file3, name.concat(".thumb")).length() + new File(file3, name.concat(".bin")).length();
                new File(file3, name.concat(".bin")).delete();
                new File(file3, name.concat(".thumb")).delete();
            }
        }
        return true;
    }

    /** Keeps a staged item on the device only: its files move to owned/, outside the cache cap. */
    public final boolean keepLocally(String mediaId, File cipherFile, File thumbFile) {
        return cipherFile.renameTo(new File(this.ownedDir, mediaId.concat(".bin")))
                && thumbFile.renameTo(new File(this.ownedDir, mediaId.concat(".thumb")));
    }

    /** Deletes an item's files, from owned/ and from the cache. */
    public final void deleteLocal(String mediaId) {
        for (File dir : new File[]{this.ownedDir, this.root}) {
            new File(dir, mediaId.concat(".bin")).delete();
            new File(dir, mediaId.concat(".thumb")).delete();
        }
    }

    /**
     * Prefers owned/<id>.bin when it is an existing file. Otherwise it returns the root path,
     * whether or not that exists.
     */
    public final File binFileFor(String str) {
        Intrinsics.checkNotNullParameter(str, "mediaId");
        File file = new File(this.ownedDir, str.concat(".bin"));
        if (!file.isFile()) {
            file = null;
        }
        return file == null ? new File(this.root, str.concat(".bin")) : file;
    }

    public final File thumbFileFor(String str) {
        Intrinsics.checkNotNullParameter(str, "mediaId");
        File file = new File(this.ownedDir, str.concat(".thumb"));
        if (!file.isFile()) {
            file = null;
        }
        return file == null ? new File(this.root, str.concat(".thumb")) : file;
    }
}

/*
 * Keeps media as <id>.bin and <id>.thumb pairs in two places: an owned/ subfolder for items kept
 * on the device, and the root as a size-capped cache. Lookups prefer the owned copy, adoption
 * moves staged files to the lookup path and then trims the cache oldest first, and deletion clears
 * both places.
 */
package app.media;

import android.util.Log;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LocalMediaStore {
    public final long maxBytes;
    public final File ownedDir;
    public final File root;

    public LocalMediaStore(File root) {
        this.root = root;
        // Cache cap of 2^31 bytes (2 GiB), checked against the total size of files directly in
        // root.
        this.maxBytes = 2147483648L;
        File ownedDir = new File(root, "owned");
        // mkdirs on owned/ also creates root, so the later root.mkdirs() finds it already there.
        ownedDir.mkdirs();
        this.ownedDir = ownedDir;
        root.mkdirs();
    }

    /**
     * Moves stagedBlob and stagedThumb to the paths for mediaId. If either rename fails, both target
     * paths are deleted and the method returns false. On success, the oldest root files are
     * evicted.
     */
    public final boolean adoptStagedFiles(File stagedBlob, File stagedThumb, String mediaId) {
        Intrinsics.checkNotNullParameter(stagedBlob, "stagedBlob");
        Intrinsics.checkNotNullParameter(mediaId, "mediaId");
        File binFile = binFileFor(mediaId);
        File thumbFile = thumbFileFor(mediaId);
        // The thumbnail rename is tried only after the blob rename succeeds, so a failed thumbnail
        // rename leaves the blob at binFile, which the delete below removes.
        if (!stagedBlob.renameTo(binFile) || !stagedThumb.renameTo(thumbFile)) {
            Log.w("LocalMediaStore", "could not adopt staged files for ".concat(mediaId));
            binFile.delete();
            thumbFile.delete();
            return false;
        }
        File rootDir = this.root;
        File[] children = rootDir.listFiles();
        if (children != null) {
            // Only regular files count; the owned/ directory is skipped, so kept items never count
            // toward the cap or get evicted.
            ArrayList files = new ArrayList();
            for (File child : children) {
                if (child.isFile()) {
                    files.add(child);
                }
            }
            List oldestFirst = CollectionsKt.sortedWith(files, new OrderComparator(0));
            Iterator it = oldestFirst.iterator();
            long totalBytes = 0;
            while (it.hasNext()) {
                totalBytes += ((File) it.next()).length();
            }
            // Walks the list in ascending lastModified order until the total is at or below
            // maxBytes. A name like abc.bin becomes abc, and abc.bin and abc.thumb are measured,
            // subtracted and deleted together; when the loop later reaches abc.thumb both are
            // gone, their lengths read as 0, and the total is not reduced twice.
            for (int i = 0; totalBytes > this.maxBytes && i < oldestFirst.size(); i++) {
                String name = ((File) oldestFirst.get(i)).getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                int dotIndex = name.lastIndexOf('.');
                if (dotIndex != -1) {
                    name = name.substring(0, dotIndex);
                    Intrinsics.checkNotNullExpressionValue(name, "substring(...)");
                }
                totalBytes -= new File(rootDir, name.concat(".thumb")).length() + new File(rootDir, name.concat(".bin")).length();
                new File(rootDir, name.concat(".bin")).delete();
                new File(rootDir, name.concat(".thumb")).delete();
            }
        }
        return true;
    }

    /** Keeps a staged item on the device only: its files move to owned/, outside the cache cap. */
    public final boolean keepLocally(String mediaId, File cipherFile, File thumbFile) {
        // && stops at the first failed move: if the blob move fails the thumbnail is not touched,
        // and if only the thumbnail fails the blob is already in owned/.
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

    public final File binFileFor(String mediaId) {
        Intrinsics.checkNotNullParameter(mediaId, "mediaId");
        File file = new File(this.ownedDir, mediaId.concat(".bin"));
        if (!file.isFile()) {
            file = null;
        }
        // Falls back to the cache path whether or not that file exists, so callers always get a
        // File and must check that it exists.
        return file == null ? new File(this.root, mediaId.concat(".bin")) : file;
    }

    public final File thumbFileFor(String mediaId) {
        Intrinsics.checkNotNullParameter(mediaId, "mediaId");
        File file = new File(this.ownedDir, mediaId.concat(".thumb"));
        if (!file.isFile()) {
            file = null;
        }
        return file == null ? new File(this.root, mediaId.concat(".thumb")) : file;
    }
}

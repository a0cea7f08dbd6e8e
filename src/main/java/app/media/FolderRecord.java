/*
 * Immutable value describing one folder: owner and folder ids, an optional name, a generation
 * counter, a rotation flag, media and grant counts and the isMine flag. equals, hashCode and
 * toString all cover the same nine fields, so records with matching fields behave as the same key
 * in maps and sets.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

public final class FolderRecord {
    public final int currentGeneration;
    public final String folderId;
    public final String folderName;
    public final int grantCount;
    public final boolean isMine;
    public final boolean isSingleton;
    public final int mediaCount;
    public final String ownerId;
    public final boolean rotationPending;

    /**
     * Only folderId and ownerId are null-checked, with folderId reported under the name "id";
     * folderName may be null, and the int fields are stored without range checks.
     */
    public FolderRecord(String folderId, String ownerId, String folderName, boolean isSingleton, int currentGeneration, boolean rotationPending, int mediaCount, int grantCount, boolean isMine) {
        Intrinsics.checkNotNullParameter(folderId, "id");
        Intrinsics.checkNotNullParameter(ownerId, "ownerId");
        this.folderId = folderId;
        this.ownerId = ownerId;
        this.folderName = folderName;
        this.isSingleton = isSingleton;
        this.currentGeneration = currentGeneration;
        this.rotationPending = rotationPending;
        this.mediaCount = mediaCount;
        this.grantCount = grantCount;
        this.isMine = isMine;
    }

    /**
     * Compares field by field and stops at the first difference; the string fields use null-safe
     * equality, so two null names match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FolderRecord)) {
            return false;
        }
        FolderRecord folderRecord = (FolderRecord) obj;
        if (!Intrinsics.areEqual(this.folderId, folderRecord.folderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ownerId, folderRecord.ownerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.folderName, folderRecord.folderName)) {
            return false;
        }
        if (this.isSingleton != folderRecord.isSingleton) {
            return false;
        }
        if (this.currentGeneration != folderRecord.currentGeneration) {
            return false;
        }
        if (this.rotationPending != folderRecord.rotationPending) {
            return false;
        }
        if (this.mediaCount != folderRecord.mediaCount) {
            return false;
        }
        if (this.grantCount != folderRecord.grantCount) {
            return false;
        }
        return this.isMine == folderRecord.isMine;
    }

    /**
     * Folds the fields with multiplier 31, starting from folderId and ending with isMine;
     * folderName goes through Objects.hashCode, giving 0 when null, and each boolean adds 1231 for
     * true or 1237 for false, so equal records always hash alike.
     */
    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isMine) + (this.grantCount + (this.mediaCount + (Boolean.hashCode(this.rotationPending) + (this.currentGeneration + (Boolean.hashCode(this.isSingleton) + (java.util.Objects.hashCode(this.folderName) + (this.ownerId.hashCode() + this.folderId.hashCode() * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        String folderId = this.folderId;
        String ownerId = this.ownerId;
        String folderName = this.folderName;
        boolean isSingleton = this.isSingleton;
        int currentGeneration = this.currentGeneration;
        boolean rotationPending = this.rotationPending;
        int mediaCount = this.mediaCount;
        int grantCount = this.grantCount;
        boolean isMine = this.isMine;
        // Prints folderId under the label id and folderName under name, e.g. Folder(id=f1,
        // ownerId=u1, name=null, isSingleton=false, ...).
        StringBuilder sbV = new StringBuilder("Folder(id=");
        sbV.append(folderId);
        sbV.append(", ownerId=");
        sbV.append(ownerId);
        sbV.append(", name=");
        sbV.append(folderName);
        sbV.append(", isSingleton=");
        sbV.append(isSingleton);
        sbV.append(", currentGeneration=");
        sbV.append(currentGeneration);
        sbV.append(", rotationPending=");
        sbV.append(rotationPending);
        sbV.append(", mediaCount=");
        sbV.append(mediaCount);
        sbV.append(", grantCount=");
        sbV.append(grantCount);
        sbV.append(", isMine=");
        sbV.append(isMine);
        sbV.append(")");
        return sbV.toString();
    }
}

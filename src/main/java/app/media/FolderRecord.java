package app.media;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable folder snapshot with value equality over all nine fields. hashCode must stay in step
 * with equals when fields change.
 */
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
     * Argument order differs from field declaration order. The order is id, ownerId, name,
     * isSingleton, currentGeneration, rotationPending, mediaCount, grantCount, isMine.
     */
    public FolderRecord(String str, String str2, String str3, boolean z, int i, boolean z2, int i2, int i3, boolean z3) {
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(str2, "ownerId");
        this.folderId = str;
        this.ownerId = str2;
        this.folderName = str3;
        this.isSingleton = z;
        this.currentGeneration = i;
        this.rotationPending = z2;
        this.mediaCount = i2;
        this.grantCount = i3;
        this.isMine = z3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FolderRecord)) {
            return false;
        }
        FolderRecord folderRecord = (FolderRecord) obj;
        // Fields are compared in constructor order, and the first mismatch returns false.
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

    @Override
    public final int hashCode() {
        // Folds fields in constructor order, passing 31 as the multiplier each step, and adds
        // isMine's hash last. Any field added to equals must also be folded here.
        return Boolean.hashCode(this.isMine) + (this.grantCount + (this.mediaCount + (Boolean.hashCode(this.rotationPending) + (this.currentGeneration + (Boolean.hashCode(this.isSingleton) + (java.util.Objects.hashCode(this.folderName) + (this.ownerId.hashCode() + this.folderId.hashCode() * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        String str = this.folderId;
        String str2 = this.ownerId;
        String str3 = this.folderName;
        boolean z = this.isSingleton;
        int i = this.currentGeneration;
        boolean z2 = this.rotationPending;
        int i2 = this.mediaCount;
        int i3 = this.grantCount;
        boolean z3 = this.isMine;
        // The output prints the class as Folder and labels folderName as name, so it does not
        // match the field names.
        StringBuilder sbV = new StringBuilder("Folder(id=");
        sbV.append(str);
        sbV.append(", ownerId=");
        sbV.append(str2);
        sbV.append(", name=");
        sbV.append(str3);
        sbV.append(", isSingleton=");
        sbV.append(z);
        sbV.append(", currentGeneration=");
        sbV.append(i);
        sbV.append(", rotationPending=");
        sbV.append(z2);
        sbV.append(", mediaCount=");
        sbV.append(i2);
        sbV.append(", grantCount=");
        sbV.append(i3);
        sbV.append(", isMine=");
        sbV.append(z3);
        sbV.append(")");
        return sbV.toString();
    }
}

package app.ids;

import app.util.Intrinsics;

import java.util.Arrays;

/**
 * One row of the folders table as read by FolderQueryCallable. Its flags arrive already converted
 * from integer columns.
 */
public final class FolderEntity {
    public final long cachedAt;
    public final int currentGeneration;
    public final int grantCount;
    public final String id;
    public final boolean isMine;
    public final boolean isSingleton;
    public final byte[] nameCiphertext;
    public final byte[] nameNonce;
    public final String ownerId;
    public final int mediaCount;
    public final boolean rotationPending;

    public FolderEntity(String str, String str2, byte[] bArr, byte[] bArr2, boolean z, int i, boolean z2, int i2, int i3, boolean z3, long j) {
        this.id = str;
        this.ownerId = str2;
        this.nameCiphertext = bArr;
        this.nameNonce = bArr2;
        this.isSingleton = z;
        this.currentGeneration = i;
        this.rotationPending = z2;
        this.mediaCount = i2;
        this.grantCount = i3;
        this.isMine = z3;
        this.cachedAt = j;
    }

    /**
     * Equality looks only at id, name ciphertext, generation, media and grant counts, and the
     * rotation flag. ownerId, the nonce, isSingleton, isMine and cachedAt are ignored, and arrays
     * compare by content.
     */
    public final boolean equals(Object obj) {
        if (obj instanceof FolderEntity) {
            FolderEntity folderEntity = (FolderEntity) obj;
            String str = folderEntity.id;
            if (Intrinsics.areEqual(this.id, str) && Arrays.equals(this.nameCiphertext, folderEntity.nameCiphertext) && this.currentGeneration == folderEntity.currentGeneration && this.mediaCount == folderEntity.mediaCount && this.grantCount == folderEntity.grantCount && this.rotationPending == folderEntity.rotationPending) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Hashing by id alone agrees with equals, since equal entities always share an id.
        return this.id.hashCode();
    }

    public final String toString() {
        // The ciphertext and nonce are printed in full, byte by byte.
        String arrays = Arrays.toString(this.nameCiphertext);
        String arrays2 = Arrays.toString(this.nameNonce);
        StringBuilder sb = new StringBuilder("FolderEntity(id=");
        sb.append(this.id).append(", ownerId=");
        sb.append(this.ownerId).append(", nameCiphertext=");
        sb.append(arrays).append(", nameNonce=");
        sb.append(arrays2).append(", isSingleton=");
        sb.append(this.isSingleton);
        sb.append(", currentGeneration=");
        sb.append(this.currentGeneration);
        sb.append(", rotationPending=");
        sb.append(this.rotationPending);
        sb.append(", mediaCount=");
        sb.append(this.mediaCount);
        sb.append(", grantCount=");
        sb.append(this.grantCount);
        sb.append(", isMine=");
        sb.append(this.isMine);
        sb.append(", cachedAt=");
        return strings.StringConcatHelper.appendLongAndFinish(this.cachedAt, ")", sb);
    }
}

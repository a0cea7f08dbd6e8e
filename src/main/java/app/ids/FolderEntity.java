/*
 * Holds one folder record of the folders table, with the name kept as ciphertext and nonce byte
 * arrays. It gives the record value-style equality, hashing and a readable string form.
 */
package app.ids;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

/**
 * Maps the class to the folders table that the folder queries read, with the non-null id as
 * primary key.
 */
@Entity(tableName = "folders")
public final class FolderEntity {
    public final long cachedAt;
    public final int currentGeneration;
    public final int grantCount;
    @PrimaryKey
    @NonNull
    public final String id;
    public final boolean isMine;
    public final boolean isSingleton;
    @NonNull
    public final byte[] nameCiphertext;
    @NonNull
    public final byte[] nameNonce;
    @NonNull
    public final String ownerId;
    public final int mediaCount;
    public final boolean rotationPending;

    /**
     * The byte arrays are stored as given, without copying, so later changes to the caller's
     * arrays show through this object.
     */
    public FolderEntity(String id, String ownerId, byte[] nameCiphertext, byte[] nameNonce, boolean isSingleton, int currentGeneration, boolean rotationPending, int mediaCount, int grantCount, boolean isMine, long cachedAt) {
        this.id = id;
        this.ownerId = ownerId;
        this.nameCiphertext = nameCiphertext;
        this.nameNonce = nameNonce;
        this.isSingleton = isSingleton;
        this.currentGeneration = currentGeneration;
        this.rotationPending = rotationPending;
        this.mediaCount = mediaCount;
        this.grantCount = grantCount;
        this.isMine = isMine;
        this.cachedAt = cachedAt;
    }

    /**
     * Equality compares only id, ciphertext contents, currentGeneration, mediaCount, grantCount
     * and rotationPending. Two records that differ only in ownerId, nonce, isSingleton, isMine or
     * cachedAt are equal.
     */
    public final boolean equals(Object obj) {
        if (obj instanceof FolderEntity) {
            FolderEntity folderEntity = (FolderEntity) obj;
            String otherId = folderEntity.id;
            if (Intrinsics.areEqual(this.id, otherId) && Arrays.equals(this.nameCiphertext, folderEntity.nameCiphertext) && this.currentGeneration == folderEntity.currentGeneration && this.mediaCount == folderEntity.mediaCount && this.grantCount == folderEntity.grantCount && this.rotationPending == folderEntity.rotationPending) {
                return true;
            }
        }
        return false;
    }

    /**
     * Hashing by id alone stays consistent with equals, because equal objects always share an id.
     */
    public final int hashCode() {
        return this.id.hashCode();
    }

    public final String toString() {
        // Arrays.toString prints the byte contents, so the string shows each byte value rather
        // than an array reference.
        String nameCiphertextText = Arrays.toString(this.nameCiphertext);
        String nameNonceText = Arrays.toString(this.nameNonce);
        StringBuilder sb = new StringBuilder("FolderEntity(id=");
        sb.append(this.id).append(", ownerId=");
        sb.append(this.ownerId).append(", nameCiphertext=");
        sb.append(nameCiphertextText).append(", nameNonce=");
        sb.append(nameNonceText).append(", isSingleton=");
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
        return sb.append(this.cachedAt).append(")").toString();
    }
}

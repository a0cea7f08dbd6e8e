/*
 * Immutable folder record for kotlinx.serialization, built by FolderDtoSerializer through the
 * constructor that takes a bitmask of decoded elements. The folder name is held only as a
 * ciphertext string and a nonce string, next to an owner id, a generation number, a rotation flag
 * and two counts. Seven fields are required, and the two counts fall back to 0 when absent.
 * equals, hashCode and toString cover all nine fields in declaration order.
 */
package app.media2;

import app.zalmeza.android.data.api.FolderDto$Companion;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class FolderDto {
    public static final FolderDto$Companion Companion = new FolderDto$Companion();

    public final String id;
    public final String ownerId;
    public final String nameCiphertext;
    public final String nameNonce;
    public final boolean isSingleton;
    public final int currentGeneration;
    public final boolean rotationPending;
    public final int mediaCount;
    public final int grantCount;

    /**
     * FolderDtoSerializer.deserialize calls this with bit 1<<i set in seen for each element index
     * i it read, in descriptor order from id to grant_count. For example, seen 127 passes the
     * check and leaves both counts at 0, while seen 125 (bit 2, owner_id, missing) throws
     * MissingFieldException.
     */
    public FolderDto(int seen, String id, String ownerId, String nameCiphertext, String nameNonce, boolean isSingleton, int currentGeneration, boolean rotationPending, int mediaCount, int grantCount) {
        // The first seven fields are required
        if (127 != (seen & 127)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 127, FolderDtoSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException throws itself, so this line only ends the branch for the
            // compiler and keeps every final field definitely assigned below.
            throw null;
        }
        this.id = id;
        this.ownerId = ownerId;
        this.nameCiphertext = nameCiphertext;
        this.nameNonce = nameNonce;
        this.isSingleton = isSingleton;
        this.currentGeneration = currentGeneration;
        this.rotationPending = rotationPending;
        // Bit 128 is element 7, media_count, which the descriptor marks optional; when it is
        // absent the count is 0, the same value the serializer leaves out.
        if ((seen & 128) == 0) {
            this.mediaCount = 0;
        } else {
            this.mediaCount = mediaCount;
        }
        // Bit 256 is element 8, grant_count, and it follows the same rule as media_count.
        if ((seen & 256) == 0) {
            this.grantCount = 0;
        } else {
            this.grantCount = grantCount;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FolderDto)) {
            return false;
        }
        FolderDto folderDto = (FolderDto) object;

        if (!Intrinsics.areEqual(this.id, folderDto.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ownerId, folderDto.ownerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nameCiphertext, folderDto.nameCiphertext)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nameNonce, folderDto.nameNonce)) {
            return false;
        }
        if (this.isSingleton != folderDto.isSingleton) {
            return false;
        }
        if (this.currentGeneration != folderDto.currentGeneration) {
            return false;
        }
        if (this.rotationPending != folderDto.rotationPending) {
            return false;
        }
        if (this.mediaCount != folderDto.mediaCount) {
            return false;
        }
        return this.grantCount == folderDto.grantCount;
    }

    public final int hashCode() {
        // Classic 31-multiplier chain over the same fields equals uses, in declaration order, so
        // equal objects always hash alike.
        int idHash = this.id.hashCode() * 31;
        int ownerHash = (idHash + ownerId.hashCode()) * 31;
        int ciphertextHash = (ownerHash + nameCiphertext.hashCode()) * 31;
        int singletonHash = ((ciphertextHash + nameNonce.hashCode()) * 31 + Boolean.hashCode(this.isSingleton)) * 31;
        int rotationHash = ((singletonHash + Integer.hashCode(this.currentGeneration)) * 31 + Boolean.hashCode(this.rotationPending)) * 31;
        int mediaHash = (rotationHash + Integer.hashCode(this.mediaCount)) * 31;
        return Integer.hashCode(this.grantCount) + mediaHash;
    }

    /**
     * The ciphertext and nonce appear exactly as stored, with no decoding.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FolderDto(id=");
        sb.append(this.id);
        sb.append(", ownerId=");
        sb.append(ownerId);
        sb.append(", nameCiphertext=");
        sb.append(nameCiphertext);
        sb.append(", nameNonce=");
        sb.append(nameNonce);
        sb.append(", isSingleton=");
        sb.append(this.isSingleton);
        sb.append(", currentGeneration=");
        sb.append(this.currentGeneration);
        sb.append(", rotationPending=");
        sb.append(this.rotationPending);
        sb.append(", mediaCount=");
        sb.append(this.mediaCount);
        sb.append(", grantCount=");
        return sb.append(this.grantCount).append(")").toString();
    }
}

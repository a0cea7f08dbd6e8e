/*
 * Holds a folder name ciphertext, its nonce, a singleton flag and an owner envelope string as an
 * immutable value, with equality and hash over all four fields. FolderCreateRequestSerializer maps
 * these fields to name_ciphertext, name_nonce, is_singleton and owner_envelope.
 */
package app.media2;

import app.zalmeza.android.data.api.FolderCreateRequest$Companion;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class FolderCreateRequest {
    public static final FolderCreateRequest$Companion Companion = new FolderCreateRequest$Companion();
    public final boolean isSingleton;
    public final String nameCiphertext;
    public final String nameNonce;
    public final String ownerEnvelope;

    public int hashCode() {
        // Folds the fields in serial order, each step multiplied by 31, which matches the fields
        // that equals compares.
        return (((((this.nameCiphertext.hashCode() * 31) + this.nameNonce.hashCode()) * 31) + Boolean.hashCode(this.isSingleton)) * 31) + this.ownerEnvelope.hashCode();
    }

    public String toString() {
        return "FolderCreateRequest(nameCiphertext=" + this.nameCiphertext + ", nameNonce=" + this.nameNonce + ", isSingleton=" + this.isSingleton + ", ownerEnvelope=" + this.ownerEnvelope + ")";
    }

    public FolderCreateRequest(String nameCiphertext, String nameNonce, boolean isSingleton, String ownerEnvelope) {
        this.nameCiphertext = nameCiphertext;
        this.nameNonce = nameNonce;
        this.isSingleton = isSingleton;
        this.ownerEnvelope = ownerEnvelope;
    }

    /**
     * Bits 0 to 3 of seen mark name_ciphertext, name_nonce, is_singleton and owner_envelope. All
     * four are required: seen = 11 (binary 1011) lacks is_singleton, so 11 & 15 != 15 and the
     * missing-field exception is thrown.
     */
    public FolderCreateRequest(int seen, String nameCiphertext, String nameNonce, boolean isSingleton, String ownerEnvelope) {
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, FolderCreateRequestSerializer.INSTANCE.getDescriptor());
        }
        this.nameCiphertext = nameCiphertext;
        this.nameNonce = nameNonce;
        this.isSingleton = isSingleton;
        this.ownerEnvelope = ownerEnvelope;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FolderCreateRequest)) {
            return false;
        }
        FolderCreateRequest folderCreateRequest = (FolderCreateRequest) obj;
        return Intrinsics.areEqual(this.nameCiphertext, folderCreateRequest.nameCiphertext) && Intrinsics.areEqual(this.nameNonce, folderCreateRequest.nameNonce) && this.isSingleton == folderCreateRequest.isSingleton && Intrinsics.areEqual(this.ownerEnvelope, folderCreateRequest.ownerEnvelope);
    }
}

/*
 * An immutable value pairing a folder id and a key generation number with a sealed key string, all
 * three required. MyEnvelopeDtoSerializer creates it from decoded input and reads its fields when
 * writing. Equality, hashing and the text form cover all three fields.
 */
package app.media2;

import app.zalmeza.android.data.api.MyEnvelopeDto$Companion;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable public final class MyEnvelopeDto {
    public static final MyEnvelopeDto$Companion Companion = new MyEnvelopeDto$Companion();
    public final String folderId;
    public final int keyGeneration;
    public final String sealedKey;

    /**
     * The parameters come in a different order from the fields and the descriptor, with
     * keyGeneration before folderId. Callers must pass keyGeneration, folderId, sealedKey, as the
     * serializer does.
     */
    public MyEnvelopeDto(int seen, int keyGeneration, String folderId, String sealedKey) {
        // All three fields are required
        if (7 != (seen & 7)) { PluginExceptionsKt.throwMissingFieldException(seen, 7, MyEnvelopeDtoSerializer.INSTANCE.getDescriptor());
            throw null; }
        this.folderId = folderId; this.keyGeneration = keyGeneration; this.sealedKey = sealedKey; }

    @Override public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MyEnvelopeDto)) return false;
        MyEnvelopeDto myEnvelopeDto = (MyEnvelopeDto) obj;
        String otherFolderId = myEnvelopeDto.folderId;
        String ownFolderId = this.folderId;
        if (!Intrinsics.areEqual(ownFolderId, otherFolderId)) return false ;
        if (this.keyGeneration != myEnvelopeDto.keyGeneration) return false ;
        return Intrinsics.areEqual(this.sealedKey, myEnvelopeDto.sealedKey);
    }

    @Override public final int hashCode() {
        return this.sealedKey.hashCode() + (this.folderId.hashCode() * 31 + Integer.hashCode(this.keyGeneration)) * 31;
    }

    @Override public final String toString() {
        return String.join("",
            new StringBuilder("MyEnvelopeDto(folderId=").append(this.folderId).append(", keyGeneration=").append(this.keyGeneration)
                .append(", sealedKey="),
            this.sealedKey,
            ")"
        );
    }
}

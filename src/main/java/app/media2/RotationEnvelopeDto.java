/*
 * Holds a grantee id and a sealed key string as an immutable value, with equality and hash over
 * both. RotationEnvelopeDtoSerializer converts it, and each entry of a RotateRequest envelope list
 * is one of these.
 */
package app.media2;

import app.zalmeza.android.data.api.RotationEnvelopeDto$Companion;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class RotationEnvelopeDto {
    public static final RotationEnvelopeDto$Companion Companion = new RotationEnvelopeDto$Companion();
    public final String granteeId;
    public final String sealedKey;

    /**
     * Combines granteeId and sealedKey with a multiplier of 31, consistent with equals.
     */
    public int hashCode() {
        return (this.granteeId.hashCode() * 31) + this.sealedKey.hashCode();
    }

    public String toString() {
        return "RotationEnvelopeDto(granteeId=" + this.granteeId + ", sealedKey=" + this.sealedKey + ")";
    }

    public RotationEnvelopeDto(String granteeId, String sealedKey) {
        this.granteeId = granteeId;
        this.sealedKey = sealedKey;
    }

    /**
     * Used when decoding: bit 0 of seen marks grantee_id and bit 1 marks sealed_key. Unless both
     * are set, the missing-field exception is thrown.
     */
    public RotationEnvelopeDto(int seen, String granteeId, String sealedKey) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, RotationEnvelopeDtoSerializer.INSTANCE.getDescriptor());
        }
        this.granteeId = granteeId;
        this.sealedKey = sealedKey;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RotationEnvelopeDto)) {
            return false;
        }
        RotationEnvelopeDto rotationEnvelopeDto = (RotationEnvelopeDto) obj;
        return Intrinsics.areEqual(this.granteeId, rotationEnvelopeDto.granteeId) && Intrinsics.areEqual(this.sealedKey, rotationEnvelopeDto.sealedKey);
    }
}

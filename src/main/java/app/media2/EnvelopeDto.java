/*
 * Holds a key generation number and a sealed key string, with equality and hash over both fields.
 * EnvelopeDtoSerializer converts it to and from the key_generation and sealed_key fields.
 */
package app.media2;

import app.zalmeza.android.data.api.EnvelopeDto$Companion;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class EnvelopeDto {
    public static final EnvelopeDto$Companion Companion = new EnvelopeDto$Companion();
    public final int keyGeneration;
    public final String sealedKey;

    /**
     * Combines both fields with a multiplier of 31, so it stays consistent with equals.
     */
    public int hashCode() {
        return (Integer.hashCode(this.keyGeneration) * 31) + this.sealedKey.hashCode();
    }

    public String toString() {
        return "EnvelopeDto(keyGeneration=" + this.keyGeneration + ", sealedKey=" + this.sealedKey + ")";
    }

    public EnvelopeDto(int keyGeneration, String sealedKey) {
        this.keyGeneration = keyGeneration;
        this.sealedKey = sealedKey;
    }

    /**
     * Used by the serializer: bit 0 of seen marks key_generation and bit 1 marks sealed_key.
     * Unless both are set, the missing-field exception is thrown. Its parameter order differs from
     * the two-argument constructor.
     */
    public EnvelopeDto(String sealedKey, int seen, int keyGeneration) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, EnvelopeDtoSerializer.INSTANCE.getDescriptor());
        }
        this.keyGeneration = keyGeneration;
        this.sealedKey = sealedKey;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnvelopeDto)) {
            return false;
        }
        EnvelopeDto envelopeDto = (EnvelopeDto) obj;
        return this.keyGeneration == envelopeDto.keyGeneration && Intrinsics.areEqual(this.sealedKey, envelopeDto.sealedKey);
    }
}

/*
 * Holds a new generation number and a list of RotationEnvelopeDto entries. It also owns the child
 * serializer table that RotateRequestSerializer uses when encoding and decoding.
 */
package app.media2;

import app.zalmeza.android.data.api.RotateRequest$Companion;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.ArrayList;
import java.util.List;

@Serializable
public final class RotateRequest {
    public static final RotateRequest$Companion Companion = new RotateRequest$Companion();
    /**
     * Index 0 is null because the int element needs no stored serializer. Index 1 is the list
     * serializer for the envelopes, which RotateRequestSerializer reuses for childSerializers,
     * deserialize and serialize.
     */
    public static final KSerializer[] childSerializers = {null, new ArrayListSerializer(RotationEnvelopeDtoSerializer.INSTANCE)};
    public final List envelopes;
    public final int newGeneration;

    public int hashCode() {
        // List hashing and equality depend on element order, so the same envelopes in a different
        // order make an unequal request.
        return (Integer.hashCode(this.newGeneration) * 31) + this.envelopes.hashCode();
    }

    public String toString() {
        return "RotateRequest(newGeneration=" + this.newGeneration + ", envelopes=" + this.envelopes + ")";
    }

    public RotateRequest(int newGeneration, ArrayList envelopes) {
        this.newGeneration = newGeneration;
        this.envelopes = envelopes;
    }

    /**
     * Used when decoding: bit 0 of seen marks new_generation and bit 1 marks envelopes. Both are
     * required.
     */
    public RotateRequest(int seen, int newGeneration, List envelopes) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, RotateRequestSerializer.INSTANCE.getDescriptor());
        }
        this.newGeneration = newGeneration;
        this.envelopes = envelopes;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RotateRequest)) {
            return false;
        }
        RotateRequest rotateRequest = (RotateRequest) obj;
        return this.newGeneration == rotateRequest.newGeneration && Intrinsics.areEqual(this.envelopes, rotateRequest.envelopes);
    }
}

/*
 * Carries the fields of a request that creates a grant: a required grantee id, an expiry mode, an
 * optional expiry time or open window in seconds, and a list of envelopes. Code can build it
 * directly with the five-argument constructor, which rejects only a null granteeId.
 * Deserialization goes through the mask constructor, which checks which fields were present before
 * it sets any field. equals, hashCode and toString all read the same five fields, so two requests
 * with equal values compare and hash alike.
 */
package app.media2;

import app.zalmeza.android.data.api.GrantCreateRequest$Companion;
import java.util.ArrayList;
import java.util.List;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class GrantCreateRequest {
    public static final GrantCreateRequest$Companion Companion = new GrantCreateRequest$Companion();
    /**
     * Per-field serializers indexed by field position. Only slot 4, the envelopes list, is filled,
     * and the other four slots stay null.
     */
    public static final KSerializer[] serializers;
    public final String expiryMode;
    public final String expiresAt;
    public final List envelopes;
    public final String granteeId;
    public final Integer openWindowSeconds;

    static {
        ArrayListSerializer arrayListSerializer = new ArrayListSerializer(EnvelopeDtoSerializer.INSTANCE);
        KSerializer[] serializerArr = new KSerializer[5];
        // Wraps EnvelopeDtoSerializer in a list serializer, so envelopes is read and written as a
        // list of envelope objects.
        serializerArr[4] = arrayListSerializer;
        serializers = serializerArr;
    }

    public GrantCreateRequest(String granteeId, String expiryMode, String expiresAt, Integer openWindowSeconds, ArrayList envelopes) {
        // Throws if granteeId is null. The other arguments are stored as given, without checks.
        Intrinsics.checkNotNullParameter(granteeId, "granteeId");
        this.granteeId = granteeId;
        this.expiryMode = expiryMode;
        this.expiresAt = expiresAt;
        this.openWindowSeconds = openWindowSeconds;
        this.envelopes = envelopes;
    }

    public GrantCreateRequest(int seenMask, String granteeId, String expiryMode, String expiresAt, Integer openWindowSeconds, List envelopes) {
        // Bits follow the field order granteeId=1, expiryMode=2, expiresAt=4, openWindowSeconds=8,
        // envelopes=16, and 0x13 demands bits 1, 2 and 16. For example, 0x1B passes and keeps
        // openWindowSeconds but not expiresAt, while 0x0F fails because 0x0F & 0x13 is 0x03:
        // envelopes was never seen.
        if ((seenMask & 0x13) != 0x13) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 0x13, GrantCreateRequestSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws, so this line is never reached.
            throw null;
        }
        this.granteeId = granteeId;
        this.expiryMode = expiryMode;
        // An absent expiresAt falls back to null, whatever the decoder passed for that slot;
        // openWindowSeconds below works the same way with bit 8.
        if ((seenMask & 4) == 0) {
            this.expiresAt = null;
        } else {
            this.expiresAt = expiresAt;
        }
        if ((seenMask & 8) == 0) {
            this.openWindowSeconds = null;
        } else {
            this.openWindowSeconds = openWindowSeconds;
        }
        this.envelopes = envelopes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GrantCreateRequest)) {
            return false;
        }
        GrantCreateRequest grantCreateRequest = (GrantCreateRequest) obj;
        if (!Intrinsics.areEqual(this.granteeId, grantCreateRequest.granteeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiryMode, grantCreateRequest.expiryMode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiresAt, grantCreateRequest.expiresAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.openWindowSeconds, grantCreateRequest.openWindowSeconds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.envelopes, grantCreateRequest.envelopes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold over the fields in the same order as equals. The nullable expiresAt
        // and openWindowSeconds each add 0 when null.
        int iHashCode = this.granteeId.hashCode() * 31;
        int iHashCode2 = (iHashCode + this.expiryMode.hashCode()) * 31;
        String expiresAt = this.expiresAt;
        int iHashCode3 = (iHashCode2 + (expiresAt == null ? 0 : expiresAt.hashCode())) * 31;
        Integer openWindowSeconds = this.openWindowSeconds;
        return this.envelopes.hashCode() + ((iHashCode3 + (openWindowSeconds != null ? openWindowSeconds.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "GrantCreateRequest(granteeId=" + this.granteeId + ", expiryMode=" + this.expiryMode + ", expiresAt=" + this.expiresAt + ", openWindowSeconds=" + this.openWindowSeconds + ", envelopes=" + this.envelopes + ")";
    }
}

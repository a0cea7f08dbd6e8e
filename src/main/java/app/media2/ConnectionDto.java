/*
 * Holds one connection record: id, status, direction, a nested PublicUserDto peer and two optional
 * timestamps. ConnectionDtoSerializer calls the mask constructor after decoding. That constructor
 * enforces the four required elements and sets a timestamp to null when its bit is clear. equals
 * and hashCode treat a null timestamp as a value, so a record with a timestamp never equals one
 * without it.
 */
package app.media2;

import app.zalmeza.android.data.api.ConnectionDto$Companion;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class ConnectionDto
{
    public static final ConnectionDto$Companion Companion;
    public final String createdAt;
    public final String direction;
    public final PublicUserDto peer;
    public final String respondedAt;
    public final String id;
    public final String status;
    
    static {
        Companion = new ConnectionDto$Companion();
    }
    
    /**
     * Bits 0x1 to 0x8 stand for id, status, direction and peer, and all four must be set. Bits
     * 0x10 and 0x20 mark createdAt and respondedAt. Example: mask 0x1F keeps createdAt and sets
     * respondedAt to null, while mask 0x27 lacks 0x8 and throws.
     */
    public ConnectionDto(final int seenMask, final String id, final String status, final String direction, final PublicUserDto peer, final String createdAt, final String respondedAt) {
        if (0xF != (seenMask & 0xF)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 15, ConnectionDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.status = status;
        this.direction = direction;
        this.peer = peer;
        // A clear bit overrides the argument, so an absent timestamp is always null.
        if ((seenMask & 0x10) == 0x0) {
            this.createdAt = null;
        }
        else {
            this.createdAt = createdAt;
        }
        if ((seenMask & 0x20) == 0x0) {
            this.respondedAt = null;
        }
        else {
            this.respondedAt = respondedAt;
        }
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConnectionDto)) {
            return false;
        }
        final ConnectionDto connectionDto = (ConnectionDto)o;
        return Intrinsics.areEqual(this.id, connectionDto.id) && Intrinsics.areEqual(this.status, connectionDto.status) && Intrinsics.areEqual(this.direction, connectionDto.direction) && Intrinsics.areEqual(this.peer, connectionDto.peer) && Intrinsics.areEqual(this.createdAt, connectionDto.createdAt) && Intrinsics.areEqual(this.respondedAt, connectionDto.respondedAt);
    }
    
    @Override
    public final int hashCode() {
        final int hashCode = this.id.hashCode();
        // The first four fields use the multiplier-31 chain. peer's hash is added before the next
        // multiply.
        final int combine = ((hashCode * 31 + this.status.hashCode()) * 31 + this.direction.hashCode()) * 31;
        final int hashCode2 = this.peer.hashCode();
        final String createdAt = this.createdAt;
        int hashCode3;
        // A null timestamp contributes 0. A record with neither timestamp therefore hashes to
        // (combine + peer hash) * 961.
        if (createdAt == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = createdAt.hashCode();
        }
        final int n = (combine + hashCode2) * 31 + hashCode3;
        final String respondedAt = this.respondedAt;
        int hashCode4;
        if (respondedAt == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = respondedAt.hashCode();
        }
        return n * 31 + hashCode4;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("ConnectionDto(id=");
        sb.append(this.id);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", direction=");
        sb.append(this.direction);
        sb.append(", peer=");
        sb.append(this.peer);
        sb.append(", createdAt=");
        // A null timestamp prints as the text null.
        sb.append(this.createdAt);
        sb.append(", respondedAt=");
        return sb.append(this.respondedAt).append(")").toString();
    }
}

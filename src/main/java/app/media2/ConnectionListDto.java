/*
 * Holds a list of connections as a serializable value. ConnectionListDtoSerializer encodes and
 * decodes it through the shared childSerializers array, and equality, hashing and text all depend
 * on that list alone.
 */
package app.media2;

import app.zalmeza.android.data.api.ConnectionListDto$Companion;

import java.util.List;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class ConnectionListDto {
    public static final ConnectionListDto$Companion Companion = new ConnectionListDto$Companion();
    /**
     * Serializers indexed by element position, read by ConnectionListDtoSerializer when encoding
     * and when decoding. Slot 0 wraps each list item with ConnectionDtoSerializer.
     */
    public static final KSerializer[] childSerializers = {new ArrayListSerializer(ConnectionDtoSerializer.INSTANCE)};
    public final List connections;

    /**
     * Decoding constructor. Bit 0 of seenMask is set once the connections element has been read.
     * With a mask of 0 the library throws a missing-field exception built from the serializer's
     * descriptor, and no object is created.
     */
    public ConnectionListDto(int seenMask, List connections) {
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, ConnectionListDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.connections = connections;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectionListDto)) {
            return false;
        }
        ConnectionListDto otherConnectionListDto = (ConnectionListDto) other;
        if (!Intrinsics.areEqual(this.connections, otherConnectionListDto.connections)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.connections.hashCode();
    }

    @Override
    public final String toString() {
        return "ConnectionListDto(connections=" + this.connections + ')';
    }
}

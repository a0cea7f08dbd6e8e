package app.media2;

import app.zalmeza.android.data.api.ConnectionListDto$Companion;

import java.util.List;

@F6.g_2
public final class ConnectionListDto {
    public static final ConnectionListDto$Companion Companion = new ConnectionListDto$Companion();
    /**
     * Slot 0 holds a list serializer built over ConnectionDtoSerializer. Both serializer methods
     * index into this array, so its positions must match the descriptor's element indexes.
     */
    public static final F6.a_2[] childSerializers = {new J6.c_2(ConnectionDtoSerializer.INSTANCE, 0)};
    public final List connections;

    /**
     * Decoder constructor. Bit 0 must be set, or J6.V_2.h is called and throw null stops the
     * object from being built.
     */
    public ConnectionListDto(int seenMask, List connections) {
        if (1 != (seenMask & 1)) {
            J6.V_2.h(seenMask, 1, ConnectionListDtoSerializer.INSTANCE.d());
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
        if (!l6.i.a(this.connections, otherConnectionListDto.connections)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // connections is dereferenced directly, so hashCode needs a non-null list.
        return this.connections.hashCode();
    }

    @Override
    public final String toString() {
        return "ConnectionListDto(connections=" + this.connections + ')';
    }
}

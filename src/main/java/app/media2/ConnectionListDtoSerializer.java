package app.media2;

import java.util.List;

/**
 * Serializer for ConnectionListDto with one element, "connections", at index 0. INSTANCE is the
 * single shared object, and it holds the descriptor that a(), b(), c() and d() all use.
 */
public final class ConnectionListDtoSerializer implements J6.A_2 {
    public static final ConnectionListDtoSerializer INSTANCE;
    private static final H6.g_2 descriptor;

    static {
        ConnectionListDtoSerializer connectionlistdtoserializer = new ConnectionListDtoSerializer();
        INSTANCE = connectionlistdtoserializer;
        // The element count of 1 must equal the number of names registered below. A name's
        // position sets the index used in a() and c().
        J6.X_2 pluginDescriptor = new J6.X_2("app.zalmeza.android.data.api.ConnectionListDto", connectionlistdtoserializer, 1);
        pluginDescriptor.m("connections", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final void a(L6.s_2 encoder, Object object) {
        List list;
        ConnectionListDto value = (ConnectionListDto) object;
        l6.i.f("value", value);
        H6.g_2 desc = descriptor;
        L6.s_2 output = encoder.a(desc);
        list = value.connections;
        // The list goes through the same childSerializers[0] entry that b() reports and c() reads
        // with, so all three stay consistent.
        output.q(desc, 0, ConnectionListDto.childSerializers[0], list);
        output.v(desc);
    }

    @Override
    public final F6.a_2[] b() {
        return new F6.a_2[]{ConnectionListDto.childSerializers[0]};
    }

    @Override
    public final Object c(I6.b_2 decoder) {
        H6.g_2 desc = descriptor;
        I6.a_2 input = decoder.a(desc);
        F6.a_2[] serializers = ConnectionListDto.childSerializers;
        List list = null;
        int reading = 1;
        int seenMask = 0;
        while (reading != 0) {
            // -1 ends the loop. Index 0 is the only valid element, and any other index throws
            // F6.i.
            int index = input.w(desc);
            if (index == -1) {
                reading = 0;
            } else {
                if (index != 0) {
                    throw new F6.i(index);
                }
                list = (List) input.n(desc, 0, serializers[0], list);
                // If the "connections" key repeats, it is read again and the mask stays 1.
                seenMask = 1;
            }
        }
        input.k(desc);
        // If "connections" never appeared, seenMask is still 0 and the constructor rejects it.
        return new ConnectionListDto(seenMask, list);
    }

    @Override
    public final H6.g_2 d() {
        return descriptor;
    }
}

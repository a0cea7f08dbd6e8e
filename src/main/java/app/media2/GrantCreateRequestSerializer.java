package app.media2;

import java.util.List;

/**
 * Serializer for GrantCreateRequest. grantee_id, expiry_mode and envelopes are required, while
 * expires_at and open_window_seconds are optional and nullable.
 */
public final class GrantCreateRequestSerializer implements J6.A_2 {
    public static final GrantCreateRequestSerializer INSTANCE;
    private static final H6.g_2 descriptor;

    static {
        GrantCreateRequestSerializer grantCreateRequestSerializer = new GrantCreateRequestSerializer();
        INSTANCE = grantCreateRequestSerializer;
        // Five elements. The m(...) order fixes indices 0 to 4 and the seen bits 1, 2, 4, 8 and
        // 16.
        J6.X_2 serialDescriptor = new J6.X_2("app.zalmeza.android.data.api.GrantCreateRequest", grantCreateRequestSerializer, 5);
        serialDescriptor.m("grantee_id", false);

        serialDescriptor.m("expiry_mode", false);
        serialDescriptor.m("expires_at", true);
        serialDescriptor.m("open_window_seconds", true);
        serialDescriptor.m("envelopes", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final void a(L6.s_2 encoder, Object value) {
        GrantCreateRequest request = (GrantCreateRequest) value;
        l6.i.f("value", request);
        H6.g_2 desc = descriptor;
        L6.s_2 output = encoder.a(desc);

        // The two required strings are always written, in index order.
        output.u(desc, 0, request.granteeId);
        output.u(desc, 1, request.expiryMode);

        // Nullable optional fields are skipped while they are null
        if (output.w(desc)  ||  request.expiresAt != null) {
            output.p(desc, 2, J6.i0_2.a, request.expiresAt);
        }
        if (output.w(desc)  ||  request.openWindowSeconds != null) {
            output.p(desc, 3, J6.F_2.a, request.openWindowSeconds);
        }
        // envelopes is always written, using entry 4 of GrantCreateRequest.serializers, the same
        // entry that c uses.
        output.q(desc, 4, GrantCreateRequest.serializers[4], request.envelopes);
        output.v(desc);
    }

    @Override
    public final F6.a_2[] b() {

        F6.a_2[] serializers = GrantCreateRequest.serializers;
        J6.i0_2 stringSerializer = J6.i0_2.a;
        J6.F_2 intSerializer = J6.F_2.a;
        // The two optional elements are wrapped with w5.b_2.Q around the plain string and int
        // serializers. They pair with the r(...) reads in c.
        return new F6.a_2[]{
                stringSerializer,
                stringSerializer,
                w5.b_2.Q(stringSerializer),

                w5.b_2.Q(intSerializer),

                serializers[4]};
    }

    @Override
    public final Object c(I6.b_2 decoder) {
        H6.g_2 desc = descriptor;
        I6.a_2 input = decoder.a(desc);

        F6.a_2[] serializers = GrantCreateRequest.serializers;
        int seen = 0;
        String granteeId = null;
        String expiryMode = null;
        String expiresAt = null;
        // Held as Object because r(...) returns Object. It is cast to Integer only when the
        // request is built.
        Object openWindowSeconds = null;
        List envelopes = null;

        boolean loop = true;
        while (loop) {
            int index = input.w(desc);

            if (index == -1) {
                loop = false;
            } else if (index == 0) {
                granteeId = input.u(desc, 0);
                seen |= 1;

            } else if (index == 1) {
                expiryMode = input.u(desc, 1);
                seen |= 2;

            } else if (index == 2) {
                // The current value is passed as the last argument. It stays null unless this
                // element has already appeared.
                expiresAt = (String) input.r(desc, 2, J6.i0_2.a, expiresAt);
                seen |= 4;

            } else if (index == 3) {
                openWindowSeconds = input.r(desc, 3, J6.F_2.a, openWindowSeconds);
                seen |= 8;

            } else if (index == 4) {
                envelopes = (List) input.n(desc, 4, serializers[4], envelopes);
                seen |= 16;

            } else {
                // Any index outside 0 to 4, other than the -1 end marker, stops decoding with
                // F6.i.
                throw new F6.i(index);
            }
        }
        input.k(desc);
        // Required elements are not checked here. The raw seen mask goes to the constructor along
        // with the values.
        return new GrantCreateRequest(seen, granteeId, expiryMode, expiresAt, (Integer) openWindowSeconds, envelopes);
    }

    @Override
    public final H6.g_2 d() {
        return descriptor;
    }
}

package app.media2;

public final class LogoutRequestSerializer implements J6.A_2 {
    public static final LogoutRequestSerializer INSTANCE;

    private static final H6.g_2 descriptor;

    static {
        LogoutRequestSerializer logoutRequestSerializer = new LogoutRequestSerializer();
        INSTANCE = logoutRequestSerializer;
        // Two elements, both flagged true. The decoding constructor accepts any mask, so an empty
        // object decodes to a null token and false.
        J6.X_2 serialDescriptor = new J6.X_2("app.zalmeza.android.data.api.LogoutRequest", logoutRequestSerializer, 2);
        serialDescriptor.m("refresh_token", true);
        serialDescriptor.m("all_devices", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final F6.a_2[] b() {
        // Index order must match the decoder branches: 0 is refresh_token and 1 is all_devices.
        return new F6.a_2[]{w5.b_2.Q(J6.i0_2.a), J6.f_2.a};
    }

    @Override
    public final Object c(I6.b_2 decoder) {
        H6.g_2 descriptor2 = d();
        I6.a_2 composite = decoder.a(descriptor2);
        String refreshToken = null;
        boolean reading = true;
        int seenMask = 0;
        boolean allDevices = false;
        while (reading) {
            int index = composite.w(descriptor2);
            if (index != -1) {
                if (index == 0) {
                    refreshToken = (String) composite.r(descriptor2, 0, J6.i0_2.a, refreshToken);
                    seenMask |= 1;
                } else if (index == 1) {
                    allDevices = composite.p(descriptor2, 1);
                    seenMask |= 2;
                } else {
                    throw new F6.i(index);
                }
            } else {
                reading = false;
            }
        }
        composite.k(descriptor2);
        return new LogoutRequest(seenMask, refreshToken, allDevices);
    }

    @Override
    public final H6.g_2 d() {
        return descriptor;
    }

    @Override
    public final void a(L6.s_2 encoder, Object obj) {
        LogoutRequest logoutRequest = (LogoutRequest) obj;
        l6.i.f("value", logoutRequest);
        H6.g_2 descriptor2 = d();
        L6.s_2 composite = encoder.a(descriptor2);
        // Both fields are optional and are written only when not at their defaults.
        if (composite.w(descriptor2) || logoutRequest.refreshToken != null) {
            // Skipping null and false only round-trips while LogoutRequest keeps those values as
            // its defaults for missing bits.
            composite.p(descriptor2, 0, J6.i0_2.a, logoutRequest.refreshToken);
        }
        if (composite.w(descriptor2) || logoutRequest.allDevices) {
            composite.c(descriptor2, 1, logoutRequest.allDevices);
        }
        composite.v(descriptor2);
    }
}

package app.media2;

/**
 * Serializer for ScreenshotAttemptRequest. It has one optional element, "platform", at index 0.
 */
public final class ScreenshotAttemptRequestSerializer implements J6.A_2 {
    public static final ScreenshotAttemptRequestSerializer INSTANCE;
    private static final H6.g_2 descriptor;

    static {
        ScreenshotAttemptRequestSerializer screenshotAttemptRequestSerializer = new ScreenshotAttemptRequestSerializer();
        INSTANCE = screenshotAttemptRequestSerializer;
        // The count 1 must match the single m(...) call below. Index 0 in a and c refers to
        // "platform".
        J6.X_2 serialDescriptor = new J6.X_2("app.zalmeza.android.data.api.ScreenshotAttemptRequest", screenshotAttemptRequestSerializer, 1);
        serialDescriptor.m("platform", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final void a(L6.s_2 encoder, Object value) {
        ScreenshotAttemptRequest request = (ScreenshotAttemptRequest) value;
        l6.i.f("value", request);
        H6.g_2 desc = descriptor;
        L6.s_2 output = encoder.a(desc);

        // The platform is only written when defaults are encoded or it differs from the default
        if (output.w(desc)  ||  !l6.i.a(request.platform, "android")) {
            output.u(desc, 0, request.platform);
        }
        output.v(desc);
    }

    @Override
    public final F6.a_2[] b() {
        return new F6.a_2[]{J6.i0_2.a};
    }

    @Override
    public final Object c(I6.b_2 decoder) {
        H6.g_2 desc = descriptor;
        I6.a_2 input = decoder.a(desc);

        String platform = null;
        boolean loop = true;
        int seen = 0;
        // Elements are read until index -1. Any index other than 0 stops decoding with F6.i.
        while (loop) {
            int index = input.w(desc);

            if (index == -1) {
                loop = false;
            } else if (index == 0) {
                platform = input.u(desc, 0);
                // Bit 0 records that platform was present, so the constructor can tell an absent
                // element from a read value.
                seen |= 1;
            } else {
                throw new F6.i(index);
            }
        }
        input.k(desc);
        // seen goes to the constructor unchecked, because the only element is optional.
        return new ScreenshotAttemptRequest(seen, platform);
    }

    @Override
    public final H6.g_2 d() {
        return descriptor;
    }
}

package app.media2;

/**
 * Serializer for ScreenshotEventDto. It has two required string elements, media_id (index 0) and
 * detected_at (index 1).
 */
public final class ScreenshotEventDtoSerializer implements J6.A_2 {
    public static final ScreenshotEventDtoSerializer INSTANCE;
    private static final H6.g_2 descriptor;

    static {
        ScreenshotEventDtoSerializer screenshotEventDtoSerializer = new ScreenshotEventDtoSerializer();
        INSTANCE = screenshotEventDtoSerializer;
        J6.X_2 serialDescriptor = new J6.X_2("app.zalmeza.android.data.api.ScreenshotEventDto", screenshotEventDtoSerializer, 2);
        serialDescriptor.m("media_id", false);
        serialDescriptor.m("detected_at", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final void a(L6.s_2 encoder, Object value) {
        ScreenshotEventDto event = (ScreenshotEventDto) value;
        l6.i.f("value", event);
        H6.g_2 desc = descriptor;
        L6.s_2 output = encoder.a(desc);

        // Both elements are always written; neither has a default that could be skipped.
        output.u(desc, 0, event.mediaId);
        output.u(desc, 1, event.detectedAt);
        output.v(desc);
    }

    @Override
    public final F6.a_2[] b() {
        F6.a_2[] serializers = new F6.a_2[2];
        J6.i0_2 stringSerializer = J6.i0_2.a;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        return serializers;
    }

    @Override
    public final Object c(I6.b_2 decoder) {
        H6.g_2 desc = descriptor;
        I6.a_2 input = decoder.a(desc);

        int seen = 0;
        String mediaId = null;
        String detectedAt = null;
        boolean loop = true;
        // Elements may arrive in any order. The loop runs until index -1 and records each element
        // read as a bit in seen.
        while (loop) {

            int index = input.w(desc);
            if (index == -1) {
                loop = false;
            } else if (index == 0) {
                mediaId = input.u(desc, 0);
                seen |= 1;

            } else if (index == 1) {
                detectedAt = input.u(desc, 1);
                seen |= 2;

            } else {
                // Any other index stops decoding with F6.i carrying that index.
                throw new F6.i(index);
            }

        }
        input.k(desc);
        // Missing elements are not checked here. The constructor rejects seen unless both bits are
        // set.
        return new ScreenshotEventDto(seen, mediaId, detectedAt);
    }

    @Override
    public final H6.g_2 d() {
        return descriptor;
    }
}

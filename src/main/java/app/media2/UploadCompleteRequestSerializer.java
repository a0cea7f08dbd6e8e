package app.media2;

/**
 * Reads and writes UploadCompleteRequest. Element index i maps to mask bit 1 << i, so field order
 * here, in b() and in the constructor checks must stay aligned.
 */
public final class UploadCompleteRequestSerializer implements J6.A_2 {
    public static final UploadCompleteRequestSerializer INSTANCE;

    private static final H6.g_2 descriptor;

    static {
        UploadCompleteRequestSerializer complete_serializer = new UploadCompleteRequestSerializer();
        INSTANCE = complete_serializer;
        // Five elements. Only duration_ms is flagged true, matching the one field the decoding
        // constructor treats as optional.
        J6.X_2 serialDescriptor = new J6.X_2("app.zalmeza.android.data.api.UploadCompleteRequest", complete_serializer, 5);
        serialDescriptor.m("crypto_header", false);
        serialDescriptor.m("thumb_crypto_header", false);
        serialDescriptor.m("width", false);
        serialDescriptor.m("height", false);
        serialDescriptor.m("duration_ms", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final F6.a_2[] b() {
        J6.F_2 intSerializer = J6.F_2.a;
        return new F6.a_2[]{J6.i0_2.a, J6.i0_2.a, intSerializer, intSerializer, w5.b_2.Q(intSerializer)};
    }

    @Override
    public final Object c(I6.b_2 decoder) {
        H6.g_2 descriptor2 = d();
        I6.a_2 composite = decoder.a(descriptor2);
        String cryptoHeader = null;
        String thumbCryptoHeader = null;
        Integer durationMs = null;
        boolean reading = true;
        int width = 0;
        int height = 0;
        int seenMask = 0;
        // Fields may arrive in any order. w returns -1 once none are left, and any other index
        // outside 0-4 throws.
        while (reading) {
            int index = composite.w(descriptor2);
            if (index != -1) {
                if (index == 0) {
                    cryptoHeader = composite.u(descriptor2, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    thumbCryptoHeader = composite.u(descriptor2, 1);
                    seenMask |= 2;
                } else if (index == 2) {
                    width = composite.h(descriptor2, 2);
                    seenMask |= 4;
                } else if (index == 3) {
                    height = composite.h(descriptor2, 3);
                    seenMask |= 8;
                } else if (index == 4) {
                    // The earlier value is passed in as well. A repeated key only sets the same
                    // mask bit again.
                    durationMs = (Integer) composite.r(descriptor2, 4, J6.F_2.a, durationMs);
                    seenMask |= 16;
                } else {
                    throw new F6.i(index);
                }
            } else {
                reading = false;
            }
        }
        composite.k(descriptor2);
        // Missing required fields are detected in the constructor from seenMask, not in this loop.
        return new UploadCompleteRequest(seenMask, cryptoHeader, thumbCryptoHeader, width, height, durationMs);
    }

    @Override
    public final H6.g_2 d() {
        return descriptor;
    }

    @Override
    public final void a(L6.s_2 encoder, Object obj) {
        UploadCompleteRequest uploadCompleteRequest = (UploadCompleteRequest) obj;
        l6.i.f("value", uploadCompleteRequest);
        H6.g_2 descriptor2 = d();
        L6.s_2 composite = encoder.a(descriptor2);
        composite.u(descriptor2, 0, uploadCompleteRequest.cryptoHeader);
        composite.u(descriptor2, 1, uploadCompleteRequest.thumbCryptoHeader);
        composite.l(2, uploadCompleteRequest.width, descriptor2);
        composite.l(3, uploadCompleteRequest.height, descriptor2);
        // The optional duration is written only when set or when defaults are encoded.
        if (composite.w(descriptor2) || uploadCompleteRequest.durationMs != null) {
            // Leaving out a null duration loses nothing, because decoding maps an absent bit 4
            // back to null.
            composite.p(descriptor2, 4, J6.F_2.a, uploadCompleteRequest.durationMs);
        }
        composite.v(descriptor2);
    }
}

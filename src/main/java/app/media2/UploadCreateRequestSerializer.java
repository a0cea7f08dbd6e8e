package app.media2;

public final class UploadCreateRequestSerializer implements J6.A_2 {
    public static final UploadCreateRequestSerializer INSTANCE;

    private static final H6.g_2 descriptor;

    static {
        UploadCreateRequestSerializer uploadCreateRequestSerializer = new UploadCreateRequestSerializer();
        INSTANCE = uploadCreateRequestSerializer;
        // Four elements, all flagged false. The decoding constructor requires every mask bit from
        // 0 to 3.
        J6.X_2 serialDescriptor = new J6.X_2("app.zalmeza.android.data.api.UploadCreateRequest", uploadCreateRequestSerializer, 4);
        serialDescriptor.m("total_size_bytes", false);
        serialDescriptor.m("chunk_size_bytes", false);
        serialDescriptor.m("media_type", false);
        serialDescriptor.m("key_generation", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final F6.a_2[] b() {
        J6.F_2 intSerializer = J6.F_2.a;
        // total_size_bytes is a long, read with C and written with n. The other two numbers are
        // ints.
        return new F6.a_2[]{J6.L_2.a, intSerializer, J6.i0_2.a, intSerializer};
    }

    @Override
    public final Object c(I6.b_2 decoder) {
        H6.g_2 descriptor2 = d();
        I6.a_2 composite = decoder.a(descriptor2);
        long totalSizeBytes = 0;
        String mediaType = null;
        boolean reading = true;
        int chunkSizeBytes = 0;
        int keyGeneration = 0;
        int seenMask = 0;
        while (reading) {
            int index = composite.w(descriptor2);
            if (index != -1) {
                if (index == 0) {
                    totalSizeBytes = composite.C(descriptor2, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    chunkSizeBytes = composite.h(descriptor2, 1);
                    seenMask |= 2;
                } else if (index == 2) {
                    mediaType = composite.u(descriptor2, 2);
                    seenMask |= 4;
                } else if (index == 3) {
                    keyGeneration = composite.h(descriptor2, 3);
                    seenMask |= 8;
                } else {
                    throw new F6.i(index);
                }
            } else {
                reading = false;
            }
        }
        composite.k(descriptor2);
        // The constructor takes chunkSizeBytes, keyGeneration, totalSizeBytes and mediaType in
        // that order, not in descriptor order. Swapping the two int arguments would still compile.
        return new UploadCreateRequest(seenMask, chunkSizeBytes, keyGeneration, totalSizeBytes, mediaType);
    }

    @Override
    public final H6.g_2 d() {
        return descriptor;
    }

    @Override
    public final void a(L6.s_2 encoder, Object obj) {
        UploadCreateRequest uploadCreateRequest = (UploadCreateRequest) obj;
        l6.i.f("value", uploadCreateRequest);
        H6.g_2 descriptor2 = d();
        L6.s_2 composite = encoder.a(descriptor2);
        // Every field is written unconditionally, since none has a default to omit.
        composite.n(descriptor2, 0, uploadCreateRequest.totalSizeBytes);
        composite.l(1, uploadCreateRequest.chunkSizeBytes, descriptor2);
        composite.u(descriptor2, 2, uploadCreateRequest.mediaType);
        composite.l(3, uploadCreateRequest.keyGeneration, descriptor2);
        composite.v(descriptor2);
    }
}

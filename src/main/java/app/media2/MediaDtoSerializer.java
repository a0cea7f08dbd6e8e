package app.media2;

/**
 * Serializer for MediaDto's eleven fields. The index passed to each write and read must match the
 * position of that field's m call in the static block, so the names, the encoder and the decoder
 * have to change together.
 */
public final class MediaDtoSerializer implements J6.A_2 {
    public static final MediaDtoSerializer INSTANCE = new MediaDtoSerializer();
    private static final H6.g_2 descriptor;

    static { J6.X_2 desc = new J6.X_2("app.zalmeza.android.data.api.MediaDto", INSTANCE, 11);
        desc.m("id", false); desc.m("folder_id", false); desc.m("key_generation", false);
        desc.m("media_type", false); desc.m("crypto_header", false); desc.m("thumb_crypto_header", false);
        desc.m("size_bytes", false); desc.m("chunk_size_bytes", false); desc.m("duration_ms", true);
        desc.m("width", false); desc.m("height", false);
        descriptor = desc; }

    @Override public final void a(L6.s_2 encoder, Object obj) {
        MediaDto mediaDto = (MediaDto) obj;
        l6.i.f("value", mediaDto);
        H6.g_2 desc = descriptor;
        L6.s_2 output = encoder.a(desc);
        output.u(desc, 0, mediaDto.id);
        output.u(desc, 1, mediaDto.folderId);
        output.l(2, mediaDto.keyGeneration, desc);
        output.u(desc, 3, mediaDto.mediaType);
        output.u(desc, 4, mediaDto.cryptoHeader);
        output.u(desc, 5, mediaDto.thumbCryptoHeader);
        output.n(desc, 6, mediaDto.sizeBytes);
        output.l(7, mediaDto.chunkSizeBytes, desc);
        // The optional duration is written when present or when the encoder asks for it
        boolean encodeDefaults = output.w(desc);
        Integer durationMs = mediaDto.durationMs;
        if (encodeDefaults || durationMs != null) {
            output.p(desc, 8, J6.F_2.a, durationMs);
        }
        output.l(9, mediaDto.width, desc);
        output.l(10, mediaDto.height, desc);
        output.v(desc);
    }

    /**
     * Child serializers in field index order. Slot 6 uses J6.L_2 for the long sizeBytes, and slot
     * 8 wraps the int serializer through Q for the nullable durationMs.
     */
    @Override public final F6.a_2[] b() {
        J6.F_2 intSerializer = J6.F_2.a;
        F6.a_2 nullableInt = w5.b_2.Q(intSerializer);
        return new F6.a_2[]{J6.i0_2.a, J6.i0_2.a, intSerializer, J6.i0_2.a, J6.i0_2.a, J6.i0_2.a, J6.L_2.a, intSerializer, nullableInt, intSerializer, intSerializer};
    }

    @Override public final Object c(I6.b_2 decoder) {
        H6.g_2 desc = descriptor;
        I6.a_2 input = decoder.a(desc);
        String id = null; String folderId = null; String mediaType = null; String cryptoHeader = null; String thumbCryptoHeader = null;
        // Each decoded field sets bit 1 << index in seen. For example, width at index 9 sets 512
        // and durationMs at index 8 sets 256.
        Integer durationMs = null; int seen = 0; int chunkSizeBytes = 0; int width = 0; int keyGeneration = 0; int height = 0; long sizeBytes = 0L; boolean reading = true;
        while (reading) {
            int index = input.w(desc);
            switch (index) {
                // A returned -1 ends the loop, and an index outside 0..10 aborts through F6.i. A
                // repeated field keeps its last value.
                case -1: reading = false; break;
                case 0: id = input.u(desc, 0); seen |= 1; break;
                case 1: folderId = input.u(desc, 1); seen |= 2; break;
                case 2: keyGeneration = input.h(desc, 2); seen |= 4; break;
                case 3: mediaType = input.u(desc, 3); seen |= 8; break;
                case 4: cryptoHeader = input.u(desc, 4); seen |= 16; break;
                case 5: thumbCryptoHeader = input.u(desc, 5); seen |= 32; break;
                case 6: sizeBytes = input.C(desc, 6); seen |= 64; break;
                case 7: chunkSizeBytes = input.h(desc, 7); seen |= 128; break;
                case 8: durationMs = (Integer) input.r(desc, 8, J6.F_2.a, durationMs); seen |= 256; break;
                case 9: width = input.h(desc, 9); seen |= 512; break;
                case 10: height = input.h(desc, 10); seen |= 1024; break;
                default: throw new F6.i(index);
            }
        }
        input.k(desc);
        return new MediaDto(seen, id, folderId, keyGeneration, mediaType, cryptoHeader, thumbCryptoHeader, sizeBytes, chunkSizeBytes, durationMs, width, height);
    }

    @Override public final H6.g_2 d() { return descriptor; }
}

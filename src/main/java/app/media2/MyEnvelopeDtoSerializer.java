package app.media2;

public final class MyEnvelopeDtoSerializer implements J6.A_2 {
    public static final MyEnvelopeDtoSerializer INSTANCE = new MyEnvelopeDtoSerializer();
    private static final H6.g_2 descriptor;

    static { J6.X_2 desc = new J6.X_2("app.zalmeza.android.data.api.MyEnvelopeDto", INSTANCE, 3);
        desc.m("folder_id", false); desc.m("key_generation", false); desc.m("sealed_key", false);
        descriptor = desc; }

    @Override public final void a(L6.s_2 encoder, Object obj) {
        MyEnvelopeDto myEnvelopeDto = (MyEnvelopeDto) obj;
        l6.i.f("value", myEnvelopeDto);
        H6.g_2 desc = descriptor;
        L6.s_2 output = encoder.a(desc);
        output.u(desc, 0, myEnvelopeDto.folderId);
        output.l(1, myEnvelopeDto.keyGeneration, desc);
        output.u(desc, 2, myEnvelopeDto.sealedKey);
        output.v(desc);
    }

    @Override public final F6.a_2[] b() {
        return new F6.a_2[]{J6.i0_2.a, J6.F_2.a, J6.i0_2.a};
    }

    @Override public final Object c(I6.b_2 decoder) {
        H6.g_2 desc = descriptor;
        I6.a_2 input = decoder.a(desc);
        // Bit 1 of seen marks folderId, bit 2 keyGeneration and bit 4 sealedKey. The constructor
        // requires all three (mask 7).
        String folderId = null; String sealedKey = null; int seen = 0; int keyGeneration = 0; boolean reading = true;
        while (reading) {
            int index = input.w(desc);
            if (index == -1) { reading = false; }
            else if (index != 0) { if (index == 1) { keyGeneration = input.h(desc, 1); seen |= 2; }
                else if (index == 2) { sealedKey = input.u(desc, 2); seen |= 4; }
                else { throw new F6.i(index); } }
            else { folderId = input.u(desc, 0); seen |= 1; }
        }
        input.k(desc);
        // The constructor takes keyGeneration before folderId, unlike the field index order. The
        // int and String types keep a swap from compiling.
        return new MyEnvelopeDto(seen, keyGeneration, folderId, sealedKey);
    }

    @Override public final H6.g_2 d() { return descriptor; }
}

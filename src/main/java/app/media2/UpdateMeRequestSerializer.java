package app.media2;

public final class UpdateMeRequestSerializer implements J6.A_2 {
    public static final UpdateMeRequestSerializer INSTANCE;
    private static final H6.g_2 descriptor;

    static {
        UpdateMeRequestSerializer updateMeRequestSerializer = new UpdateMeRequestSerializer();
        INSTANCE = updateMeRequestSerializer;
        // All three elements are optional, so an empty object decodes to an instance with every
        // field null.
        J6.X_2 pluginGeneratedSerialDescriptor = new J6.X_2("app.zalmeza.android.data.api.UpdateMeRequest", updateMeRequestSerializer, 3);
        pluginGeneratedSerialDescriptor.m("display_name", true);
        pluginGeneratedSerialDescriptor.m("locale", true);
        pluginGeneratedSerialDescriptor.m("push_enabled", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final F6.a_2[] b() {
        J6.i0_2 stringSerializer = J6.i0_2.a;
        return new F6.a_2[]{w5.b_2.Q(stringSerializer), w5.b_2.Q(stringSerializer), w5.b_2.Q(J6.f_2.a)};
    }

    @Override
    public final Object c(I6.b_2 decoder) {
        H6.g_2 serialDescriptor = descriptor;
        I6.a_2 compositeDecoderBeginStructure = decoder.a(serialDescriptor);
        String str = null;
        boolean z = true;
        String str2 = null;
        Boolean bool = null;
        int i = 0;
        // Index k sets bit 1 << k, and UpdateMeRequest nulls any field whose bit is clear. Any
        // index above 2 throws F6.i.
        while (z) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.w(serialDescriptor);
            if (iDecodeElementIndex == -1) {
                z = false;
            } else if (iDecodeElementIndex == 0) {
                // The previous value is passed back in, so a repeated key is handed the earlier
                // result.
                str = (String) compositeDecoderBeginStructure.r(serialDescriptor, 0, J6.i0_2.a, str);
                i |= 1;
            } else if (iDecodeElementIndex == 1) {
                str2 = (String) compositeDecoderBeginStructure.r(serialDescriptor, 1, J6.i0_2.a, str2);
                i |= 2;
            } else {
                if (iDecodeElementIndex != 2) {
                    throw new F6.i(iDecodeElementIndex);
                }
                bool = (Boolean) compositeDecoderBeginStructure.r(serialDescriptor, 2, J6.f_2.a, bool);
                i |= 4;
            }
        }
        compositeDecoderBeginStructure.k(serialDescriptor);
        return new UpdateMeRequest(i, str, str2, bool);
    }

    @Override
    public final H6.g_2 d() {
        return descriptor;
    }

    @Override
    public final void a(L6.s_2 encoder, Object obj) {
        UpdateMeRequest updateMeRequest = (UpdateMeRequest) obj;
        l6.i.f("value", updateMeRequest);
        H6.g_2 serialDescriptor = descriptor;
        L6.s_2 compositeEncoderBeginStructure = encoder.a(serialDescriptor);
        // Each field is left out of the output when null, unless w returns true. For example, a
        // request with only pushEnabled set writes just push_enabled.
        if (compositeEncoderBeginStructure.w(serialDescriptor) || updateMeRequest.displayName != null) {
            compositeEncoderBeginStructure.p(serialDescriptor, 0, J6.i0_2.a, updateMeRequest.displayName);
        }
        if (compositeEncoderBeginStructure.w(serialDescriptor) || updateMeRequest.locale != null) {
            compositeEncoderBeginStructure.p(serialDescriptor, 1, J6.i0_2.a, updateMeRequest.locale);
        }
        if (compositeEncoderBeginStructure.w(serialDescriptor) || updateMeRequest.pushEnabled != null) {
            compositeEncoderBeginStructure.p(serialDescriptor, 2, J6.f_2.a, updateMeRequest.pushEnabled);
        }
        compositeEncoderBeginStructure.v(serialDescriptor);
    }
}

package app.media2;

/**
 * Reads and writes TokenRequest as a structure with a single element, token, at index 0, which is
 * always written.
 */
public final class TokenRequestSerializer implements J6.A_2 {
    public static final TokenRequestSerializer INSTANCE;
    private static final H6.g_2 descriptor;

    static {
        TokenRequestSerializer tokenRequestSerializer = new TokenRequestSerializer();
        INSTANCE = tokenRequestSerializer;
        J6.X_2 pluginGeneratedSerialDescriptor = new J6.X_2("app.zalmeza.android.data.api.TokenRequest", tokenRequestSerializer, 1);
        pluginGeneratedSerialDescriptor.m("token", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final F6.a_2[] b() {
        return new F6.a_2[]{J6.i0_2.a};
    }

    @Override
    public final Object c(I6.b_2 decoder) {
        H6.g_2 serialDescriptor = descriptor;
        I6.a_2 compositeDecoderBeginStructure = decoder.a(serialDescriptor);
        String strDecodeStringElement = null;
        boolean z = true;
        int i = 0;
        // Loops until the decoder returns -1, and any index other than 0 throws F6.i. A repeated
        // token keeps the last value read.
        while (z) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.w(serialDescriptor);
            if (iDecodeElementIndex == -1) {
                z = false;
            } else {
                if (iDecodeElementIndex != 0) {
                    throw new F6.i(iDecodeElementIndex);
                }
                strDecodeStringElement = compositeDecoderBeginStructure.u(serialDescriptor, 0);
                // Mask 1 records that token was seen. TokenRequest rejects a mask without it, so a
                // payload lacking token fails instead of yielding a null token.
                i = 1;
            }
        }
        compositeDecoderBeginStructure.k(serialDescriptor);
        return new TokenRequest(i, strDecodeStringElement);
    }

    @Override
    public final H6.g_2 d() {
        return descriptor;
    }

    @Override
    public final void a(L6.s_2 encoder, Object obj) {
        TokenRequest tokenRequest = (TokenRequest) obj;
        l6.i.f("value", tokenRequest);
        H6.g_2 serialDescriptor = descriptor;
        L6.s_2 compositeEncoderBeginStructure = encoder.a(serialDescriptor);
        compositeEncoderBeginStructure.u(serialDescriptor, 0, tokenRequest.token);
        compositeEncoderBeginStructure.v(serialDescriptor);
    }
}

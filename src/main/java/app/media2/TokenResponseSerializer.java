package app.media2;

public final class TokenResponseSerializer implements J6.A_2 {
    public static final TokenResponseSerializer INSTANCE;
    private static final H6.g_2 descriptor;

    static {
        TokenResponseSerializer tokenResponseSerializer = new TokenResponseSerializer();
        INSTANCE = tokenResponseSerializer;
        // Three elements, all required: access_token at 0, refresh_token at 1, and expires_in at 2
        // as an int.
        J6.X_2 pluginGeneratedSerialDescriptor = new J6.X_2("app.zalmeza.android.data.api.TokenResponse", tokenResponseSerializer, 3);
        pluginGeneratedSerialDescriptor.m("access_token", false);
        pluginGeneratedSerialDescriptor.m("refresh_token", false);
        pluginGeneratedSerialDescriptor.m("expires_in", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final F6.a_2[] b() {
        J6.i0_2 stringSerializer = J6.i0_2.a;
        return new F6.a_2[]{stringSerializer, stringSerializer, J6.F_2.a};
    }

    @Override
    public final Object c(I6.b_2 decoder) {
        H6.g_2 serialDescriptor = descriptor;
        I6.a_2 compositeDecoderBeginStructure = decoder.a(serialDescriptor);
        String strDecodeStringElement = null;
        boolean z = true;
        int i = 0;
        String strDecodeStringElement2 = null;
        // expiresIn starts at 0, but that default never reaches an instance: without mask bit 4,
        // TokenResponse rejects the result.
        int iDecodeIntElement = 0;
        while (z) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.w(serialDescriptor);
            if (iDecodeElementIndex == -1) {
                z = false;
            } else if (iDecodeElementIndex == 0) {
                strDecodeStringElement = compositeDecoderBeginStructure.u(serialDescriptor, 0);
                i |= 1;
            } else if (iDecodeElementIndex == 1) {
                strDecodeStringElement2 = compositeDecoderBeginStructure.u(serialDescriptor, 1);
                i |= 2;
            } else {
                if (iDecodeElementIndex != 2) {
                    throw new F6.i(iDecodeElementIndex);
                }
                iDecodeIntElement = compositeDecoderBeginStructure.h(serialDescriptor, 2);
                i |= 4;
            }
        }
        compositeDecoderBeginStructure.k(serialDescriptor);
        // TokenResponse takes expiresIn before the two tokens, unlike the element order. The two
        // strings must stay in access, refresh order, because swapping them still compiles.
        return new TokenResponse(i, iDecodeIntElement, strDecodeStringElement, strDecodeStringElement2);
    }

    @Override
    public final H6.g_2 d() {
        return descriptor;
    }

    @Override
    public final void a(L6.s_2 encoder, Object obj) {
        TokenResponse tokenResponse = (TokenResponse) obj;
        l6.i.f("value", tokenResponse);
        H6.g_2 serialDescriptor = descriptor;
        L6.s_2 compositeEncoderBeginStructure = encoder.a(serialDescriptor);
        compositeEncoderBeginStructure.u(serialDescriptor, 0, tokenResponse.accessToken);
        compositeEncoderBeginStructure.u(serialDescriptor, 1, tokenResponse.refreshToken);
        // Unlike u, l takes the index and value before the descriptor.
        compositeEncoderBeginStructure.l(2, tokenResponse.expiresIn, serialDescriptor);
        compositeEncoderBeginStructure.v(serialDescriptor);
    }
}

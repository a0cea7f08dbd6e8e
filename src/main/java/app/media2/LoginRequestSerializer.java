package app.media2;

public final class LoginRequestSerializer implements J6.A_2 {
    public static final LoginRequestSerializer INSTANCE;
    private static final H6.g_2 descriptor;

    static {
        LoginRequestSerializer loginRequestSerializer = new LoginRequestSerializer();
        INSTANCE = loginRequestSerializer;
        // username at 0 and password at 1 are required. device_label at 2 may be absent.
        J6.X_2 pluginGeneratedSerialDescriptor = new J6.X_2("app.zalmeza.android.data.api.LoginRequest", loginRequestSerializer, 3);
        pluginGeneratedSerialDescriptor.m("username", false);
        pluginGeneratedSerialDescriptor.m("password", false);
        pluginGeneratedSerialDescriptor.m("device_label", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final F6.a_2[] b() {
        J6.i0_2 stringSerializer = J6.i0_2.a;
        return new F6.a_2[]{stringSerializer, stringSerializer, w5.b_2.Q(stringSerializer)};
    }

    @Override
    public final Object c(I6.b_2 decoder) {
        H6.g_2 serialDescriptor = descriptor;
        I6.a_2 compositeDecoderBeginStructure = decoder.a(serialDescriptor);
        String strDecodeStringElement = null;
        boolean z = true;
        String strDecodeStringElement2 = null;
        String str = null;
        int i = 0;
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
                // Any index beyond 2 throws F6.i.
                if (iDecodeElementIndex != 2) {
                    throw new F6.i(iDecodeElementIndex);
                }
                str = (String) compositeDecoderBeginStructure.r(serialDescriptor, 2, J6.i0_2.a, str);
                i |= 4;
            }
        }
        compositeDecoderBeginStructure.k(serialDescriptor);
        // LoginRequest takes the mask third, after both strings and before deviceLabel. username
        // and password are both strings, so swapping them still compiles.
        return new LoginRequest(strDecodeStringElement, strDecodeStringElement2, i, str);
    }

    @Override
    public final H6.g_2 d() {
        return descriptor;
    }

    @Override
    public final void a(L6.s_2 encoder, Object obj) {
        LoginRequest loginRequest = (LoginRequest) obj;
        l6.i.f("value", loginRequest);
        H6.g_2 serialDescriptor = descriptor;
        L6.s_2 compositeEncoderBeginStructure = encoder.a(serialDescriptor);
        compositeEncoderBeginStructure.u(serialDescriptor, 0, loginRequest.username);
        compositeEncoderBeginStructure.u(serialDescriptor, 1, loginRequest.password);
        // deviceLabel is omitted when null unless w returns true. username and password are always
        // written.
        if (compositeEncoderBeginStructure.w(serialDescriptor) || loginRequest.deviceLabel != null) {
            compositeEncoderBeginStructure.p(serialDescriptor, 2, J6.i0_2.a, loginRequest.deviceLabel);
        }
        compositeEncoderBeginStructure.v(serialDescriptor);
    }
}

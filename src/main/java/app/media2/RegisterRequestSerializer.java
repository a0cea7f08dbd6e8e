package app.media2;

import java.util.List;

/**
 * Serializer for RegisterRequest with seven elements. The registration order below fixes each
 * element's index, and a(), b(), c() and the mask bits in RegisterRequest all rely on it.
 */
public final class RegisterRequestSerializer implements J6.A_2 {
    public static final RegisterRequestSerializer INSTANCE;
    private static final H6.g_2 descriptor;

    static {
        RegisterRequestSerializer registerrequestserializer = new RegisterRequestSerializer();
        INSTANCE = registerrequestserializer;
        // The count 7 must match the seven names registered. Reordering the names shifts their
        // indexes and the mask bits they set.
        J6.X_2 pluginDescriptor = new J6.X_2("app.zalmeza.android.data.api.RegisterRequest", registerrequestserializer, 7);
        pluginDescriptor.m("username", false);
        pluginDescriptor.m("display_name", false);
        pluginDescriptor.m("email", false);
        pluginDescriptor.m("password", false);
        pluginDescriptor.m("identity_public_key", false);
        pluginDescriptor.m("recovery_blobs", false);
        pluginDescriptor.m("locale", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final void a(L6.s_2 encoder, Object object) {
        List list;
        RegisterRequest value = (RegisterRequest) object;
        l6.i.f("value", value);
        H6.g_2 desc = descriptor;
        L6.s_2 output = encoder.a(desc);
        // Elements are written in index order 0 to 6. Each index argument must match the name
        // registered at that position.
        output.u(desc, 0, value.username);
        output.u(desc, 1, value.displayName);
        output.u(desc, 2, value.email);
        output.u(desc, 3, value.password);
        output.u(desc, 4, value.identityPublicKey);
        list = value.recoveryBlobs;
        // recovery_blobs at index 5 is the only element that needs a child serializer; all the
        // others are strings.
        output.q(desc, 5, RegisterRequest.childSerializers[5], list);
        output.u(desc, 6, value.locale);
        output.v(desc);
    }

    @Override
    public final F6.a_2[] b() {
        // Position 5 comes from childSerializers, so encoding, decoding and this list share one
        // list serializer.
        return new F6.a_2[]{J6.i0_2.a, J6.i0_2.a, J6.i0_2.a, J6.i0_2.a, J6.i0_2.a, RegisterRequest.childSerializers[5], J6.i0_2.a};
    }

    @Override
    public final Object c(I6.b_2 decoder) {
        H6.g_2 desc = descriptor;
        I6.a_2 input = decoder.a(desc);
        F6.a_2[] serializers = RegisterRequest.childSerializers;
        int seenMask = 0;
        int reading = 1;
        String username = null;
        String displayName = null;
        String email = null;
        String password = null;
        String identityPublicKey = null;
        List list = null;
        String locale = null;
        while (reading != 0) {
            int index = input.w(desc);
            // Each index sets bit 1 << index in seenMask. For example, username gives 1,
            // recovery_blobs 32 and locale 64, and a complete read gives 127.
            switch (index) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    username = input.u(desc, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    displayName = input.u(desc, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    email = input.u(desc, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    password = input.u(desc, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    identityPublicKey = input.u(desc, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    // The list read so far is passed back in, so a repeated key hands the earlier
                    // value to n.
                    list = (List) input.n(desc, 5, serializers[5], list);
                    seenMask |= 32;
                    break;
                case 6:
                    locale = input.u(desc, 6);
                    seenMask |= 64;
                    break;
                default:
                    // Any index other than -1 or 0 to 6 throws F6.i.
                    throw new F6.i(index);
            }
        }
        input.k(desc);
        // Fields that never appeared are still null here. Their missing bits make the
        // constructor's mask check fail.
        return new RegisterRequest(seenMask, username, displayName, email, password, identityPublicKey, list, locale);
    }

    @Override
    public final H6.g_2 d() {
        return descriptor;
    }
}

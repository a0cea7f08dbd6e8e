package app.media2;

/**
 * Serializer for RegisterResponse. It has three string elements: id at 0, username at 1 and status
 * at 2.
 */
public final class RegisterResponseSerializer implements J6.A_2 {
    public static final RegisterResponseSerializer INSTANCE;
    private static final H6.g_2 descriptor;

    static {
        RegisterResponseSerializer registerresponseserializer = new RegisterResponseSerializer();
        INSTANCE = registerresponseserializer;
        J6.X_2 pluginDescriptor = new J6.X_2("app.zalmeza.android.data.api.RegisterResponse", registerresponseserializer, 3);
        pluginDescriptor.m("id", false);
        pluginDescriptor.m("username", false);
        pluginDescriptor.m("status", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final void a(L6.s_2 encoder, Object object) {
        RegisterResponse value = (RegisterResponse) object;
        l6.i.f("value", value);
        H6.g_2 desc = descriptor;
        L6.s_2 output = encoder.a(desc);
        // Written in index order. Each index must match the name registered at that position
        // above.
        output.u(desc, 0, value.id);
        output.u(desc, 1, value.username);
        output.u(desc, 2, value.status);
        output.v(desc);
    }

    @Override
    public final F6.a_2[] b() {
        return new F6.a_2[]{J6.i0_2.a, J6.i0_2.a, J6.i0_2.a};
    }

    @Override
    public final Object c(I6.b_2 decoder) {
        H6.g_2 desc = descriptor;
        I6.a_2 input = decoder.a(desc);
        int reading = 1;
        int seenMask = 0;
        String id = null;
        String username = null;
        String status = null;
        while (reading != 0) {
            // id sets bit 1, username bit 2 and status bit 4. All three together give 7, which
            // RegisterResponse requires.
            int index = input.w(desc);
            if (index == -1) {
                reading = 0;
            } else if (index == 0) {
                id = input.u(desc, 0);
                seenMask |= 1;
            } else if (index == 1) {
                username = input.u(desc, 1);
                seenMask |= 2;
            } else if (index == 2) {
                status = input.u(desc, 2);
                seenMask |= 4;
            } else {
                // Any index other than -1, 0, 1 or 2 throws F6.i.
                throw new F6.i(index);
            }
        }
        input.k(desc);
        // The argument order is id, username, mask, status, matching the constructor, where the
        // mask sits third.
        return new RegisterResponse(id, username, seenMask, status);
    }

    @Override
    public final H6.g_2 d() {
        return descriptor;
    }
}

package app.media2;

/**
 * Serializer for DeleteAccountRequest with one string element, "password", at index 0.
 */
public final class DeleteAccountRequestSerializer implements J6.A_2 {
    public static final DeleteAccountRequestSerializer INSTANCE;
    private static final H6.g_2 descriptor;

    static {
        DeleteAccountRequestSerializer deleteaccountrequestserializer = new DeleteAccountRequestSerializer();
        INSTANCE = deleteaccountrequestserializer;
        J6.X_2 pluginDescriptor = new J6.X_2("app.zalmeza.android.data.api.DeleteAccountRequest", deleteaccountrequestserializer, 1);
        pluginDescriptor.m("password", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final void a(L6.s_2 encoder, Object object) {
        DeleteAccountRequest value = (DeleteAccountRequest) object;
        l6.i.f("value", value);
        H6.g_2 desc = descriptor;
        L6.s_2 output = encoder.a(desc);
        output.u(desc, 0, value.password);
        output.v(desc);
    }

    @Override
    public final F6.a_2[] b() {
        return new F6.a_2[]{J6.i0_2.a};
    }

    @Override
    public final Object c(I6.b_2 decoder) {
        H6.g_2 desc = descriptor;
        I6.a_2 input = decoder.a(desc);
        int reading = 1;
        int seenMask = 0;
        String password = null;
        while (reading != 0) {
            // -1 ends the loop and 0 reads the password. Any other index throws F6.i.
            int index = input.w(desc);
            if (index == -1) {
                reading = 0;
            } else if (index == 0) {
                password = input.u(desc, 0);
                // With only one element, the mask is assigned rather than or-ed. A repeated key
                // overwrites password.
                seenMask = 1;
            } else {
                throw new F6.i(index);
            }
        }
        input.k(desc);
        // Without a "password" element, seenMask stays 0 and the constructor rejects it.
        return new DeleteAccountRequest(seenMask, password);
    }

    @Override
    public final H6.g_2 d() {
        return descriptor;
    }
}

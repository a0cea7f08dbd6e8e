package app.media2;

/**
 * Serializer for EmailRequest with a single string element, "email", at index 0.
 */
public final class EmailRequestSerializer implements J6.A_2 {
    public static final EmailRequestSerializer INSTANCE;
    private static final H6.g_2 descriptor;

    static {
        EmailRequestSerializer emailrequestserializer = new EmailRequestSerializer();
        INSTANCE = emailrequestserializer;
        J6.X_2 pluginDescriptor = new J6.X_2("app.zalmeza.android.data.api.EmailRequest", emailrequestserializer, 1);
        pluginDescriptor.m("email", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final void a(L6.s_2 encoder, Object object) {
        EmailRequest value = (EmailRequest) object;
        l6.i.f("value", value);
        H6.g_2 desc = descriptor;
        L6.s_2 output = encoder.a(desc);
        output.u(desc, 0, value.email);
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
        String email = null;
        while (reading != 0) {
            // -1 ends the loop and 0 reads email, with a repeat overwriting it. Any other index
            // throws F6.i.
            int index = input.w(desc);
            if (index == -1) {
                reading = 0;
            } else if (index == 0) {
                email = input.u(desc, 0);
                seenMask = 1;
            } else {
                throw new F6.i(index);
            }
        }
        input.k(desc);
        // If "email" is absent, seenMask stays 0 and the constructor rejects it.
        return new EmailRequest(seenMask, email);
    }

    @Override
    public final H6.g_2 d() {
        return descriptor;
    }
}

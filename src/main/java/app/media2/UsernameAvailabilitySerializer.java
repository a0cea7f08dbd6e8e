package app.media2;

public final class UsernameAvailabilitySerializer implements J6.A_2 {
    public static final UsernameAvailabilitySerializer INSTANCE = new UsernameAvailabilitySerializer();
    private static final H6.g_2 descriptor;

    static { J6.X_2 desc = new J6.X_2("app.zalmeza.android.data.api.UsernameAvailability", INSTANCE, 2);
        desc.m("username", false); desc.m("available", false);
        descriptor = desc; }

    @Override public final void a(L6.s_2 encoder, Object obj) {
        UsernameAvailability usernameAvailability = (UsernameAvailability) obj;
        l6.i.f("value", usernameAvailability);
        H6.g_2 desc = descriptor;
        L6.s_2 output = encoder.a(desc);
        output.u(desc, 0, usernameAvailability.username);
        output.c(desc, 1, usernameAvailability.available);
        output.v(desc);
    }

    @Override public final F6.a_2[] b() {
        return new F6.a_2[]{J6.i0_2.a, J6.f_2.a};
    }

    @Override public final Object c(I6.b_2 decoder) {
        H6.g_2 desc = descriptor;
        I6.a_2 input = decoder.a(desc);
        // Bit 1 of seen marks username and bit 2 marks available. UsernameAvailability's
        // constructor requires both (mask 3).
        int seen = 0; String username = null; boolean available = false; boolean reading = true;
        while (reading) {
            int index = input.w(desc);
            // -1 ends the loop. Any index other than 0 or 1 aborts through F6.i, so the last
            // branch only handles index 1.
            if (index == -1) { reading = false; }
            else if (index == 0) { username = input.u(desc, 0); seen |= 1; }
            else if (index != 1) { throw new F6.i(index); }
            else { available = input.p(desc, 1); seen |= 2; }
        }
        input.k(desc);
        return new UsernameAvailability(seen, username, available);
    }

    @Override public final H6.g_2 d() { return descriptor; }
}

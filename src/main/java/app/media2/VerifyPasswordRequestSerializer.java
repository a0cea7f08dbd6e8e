package app.media2;

public final class VerifyPasswordRequestSerializer implements J6.A_2 {
    public static final VerifyPasswordRequestSerializer INSTANCE = new VerifyPasswordRequestSerializer();
    private static final H6.g_2 descriptor;

    static { J6.X_2 desc = new J6.X_2("app.zalmeza.android.data.api.VerifyPasswordRequest", INSTANCE, 1);
        desc.m("password", false);
        descriptor = desc; }

    @Override public final void a(L6.s_2 encoder, Object obj) {
        VerifyPasswordRequest verifyPasswordRequest = (VerifyPasswordRequest) obj;
        l6.i.f("value", verifyPasswordRequest);
        H6.g_2 desc = descriptor;
        L6.s_2 output = encoder.a(desc);
        output.u(desc, 0, verifyPasswordRequest.password);
        output.v(desc);
    }

    @Override public final F6.a_2[] b() {
        return new F6.a_2[]{J6.i0_2.a};
    }

    @Override public final Object c(I6.b_2 decoder) {
        H6.g_2 desc = descriptor;
        I6.a_2 input = decoder.a(desc);
        String password = null; int seen = 0; boolean reading = true;
        while (reading) {
            int index = input.w(desc);
            // -1 ends the loop and any index other than 0 aborts through F6.i. With one field,
            // seen = 1 is enough, and a repeated password keeps the last value.
            if (index == -1) { reading = false; }
            else if (index != 0) { throw new F6.i(index); }
            else { password = input.u(desc, 0); seen = 1; }
        }
        input.k(desc);
        return new VerifyPasswordRequest(seen, password);
    }

    @Override public final H6.g_2 d() { return descriptor; }
}

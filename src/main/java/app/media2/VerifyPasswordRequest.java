package app.media2;

import app.zalmeza.android.data.api.VerifyPasswordRequest$Companion;
import text.StringConcatHelper;

@F6.g_2 public final class VerifyPasswordRequest {
    public static final VerifyPasswordRequest$Companion Companion = new VerifyPasswordRequest$Companion();
    public final String password;

    /**
     * Decoder path. Bit 1 of seen must be set, or J6.V_2.h is called before throw null.
     */
    public VerifyPasswordRequest(int seen, String password) {
        if (1 != (seen & 1)) { J6.V_2.h(seen, 1, VerifyPasswordRequestSerializer.INSTANCE.d());
            throw null; }
        this.password = password; }

    /**
     * Direct constructor for callers. password goes through l6.i.f under its name before it is
     * stored.
     */
    public VerifyPasswordRequest(String password) {
        l6.i.f("password", password);
        this.password = password; }

    @Override public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof VerifyPasswordRequest)) return false;
        return l6.i.a(this.password, ((VerifyPasswordRequest) obj).password);
    }

    @Override public final int hashCode() {
        // Depends only on password, the single field equals compares.
        return this.password.hashCode();
    }

    @Override public final String toString() {
        return StringConcatHelper.appendWithSuffix(
            new StringBuilder("VerifyPasswordRequest(password="), this.password, ")");
    }
}

package app.media2;

import app.zalmeza.android.data.api.UsernameRequest$Companion;
import text.StringConcatHelper;

@F6.g_2 public final class UsernameRequest {
    public static final UsernameRequest$Companion Companion = new UsernameRequest$Companion();
    public final String username;

    /**
     * Decoder path. Bit 1 of seen must be set, or J6.V_2.h is called before throw null.
     */
    public UsernameRequest(int seen, String username) {
        if (1 != (seen & 1)) { J6.V_2.h(seen, 1, UsernameRequestSerializer.INSTANCE.d());
            throw null; }
        this.username = username; }

    /**
     * Direct constructor for callers. username goes through l6.i.f under its name before it is
     * stored.
     */
    public UsernameRequest(String username) {
        l6.i.f("username", username);
        this.username = username; }

    @Override public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof UsernameRequest)) return false;
        return l6.i.a(this.username, ((UsernameRequest) obj).username);
    }

    @Override public final int hashCode() {
        return this.username.hashCode();
    }

    @Override public final String toString() {
        return StringConcatHelper.appendWithSuffix(
            new StringBuilder("UsernameRequest(username="), this.username, ")");
    }
}

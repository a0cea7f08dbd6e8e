package app.media2;

import app.zalmeza.android.data.api.DeleteAccountRequest$Companion;

/**
 * Request carrying a single required element, password, at index 0.
 */
@F6.g_2
public final class DeleteAccountRequest {
    public static final DeleteAccountRequest$Companion Companion = new DeleteAccountRequest$Companion();
    public final String password;

    /**
     * Decoder constructor. Bit 0 must be set, or J6.V_2.h gets the mask, 1 and the descriptor.
     * throw null then keeps the object from being built.
     */
    public DeleteAccountRequest(int seenMask, String password) {
        if (1 != (seenMask & 1)) {
            J6.V_2.h(seenMask, 1, DeleteAccountRequestSerializer.INSTANCE.d());
            throw null;
        }
        this.password = password;
    }

    /**
     * Direct constructor. The password goes through l6.i.f before it is stored.
     */
    public DeleteAccountRequest(String password) {
        l6.i.f("password", password);
        this.password = password;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteAccountRequest)) {
            return false;
        }
        DeleteAccountRequest otherDeleteAccountRequest = (DeleteAccountRequest) other;
        if (!l6.i.a(this.password, otherDeleteAccountRequest.password)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // password is dereferenced directly, so hashCode needs it non-null.
        return this.password.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DeleteAccountRequest(password=");
        sb.append(this.password);
        sb.append(')');
        return sb.toString();
    }
}

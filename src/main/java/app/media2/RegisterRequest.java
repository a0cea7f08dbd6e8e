package app.media2;

import app.zalmeza.android.data.api.RegisterRequest$Companion;

import java.util.List;

/**
 * Registration payload with seven required fields. RegisterRequestSerializer holds their wire
 * names and index order.
 */
@F6.g_2
public final class RegisterRequest {
    public static final RegisterRequest$Companion Companion = new RegisterRequest$Companion();
    /**
     * Laid out like the descriptor indexes. Only slot 5 (recovery_blobs) holds a serializer, a
     * list over RecoveryBlobSerializer; the null slots are string fields.
     */
    public static final F6.a_2[] childSerializers = {null, null, null, null, null, new J6.c_2(RecoveryBlobSerializer.INSTANCE, 0), null};
    public final String displayName;
    public final String email;
    public final String identityPublicKey;
    public final String locale;
    public final String password;
    public final List recoveryBlobs;
    public final String username;

    /**
     * Decoder constructor. 127 covers bits 0 to 6, one per field. For example, a mask of 95 (bit 5
     * clear, so recovery_blobs absent) fails: J6.V_2.h gets 95, 127 and the descriptor, and throw
     * null keeps construction from completing.
     */
    public RegisterRequest(int seenMask, String username, String displayName, String email, String password, String identityPublicKey, List recoveryBlobs, String locale) {
        if (127 != (seenMask & 127)) {
            J6.V_2.h(seenMask, 127, RegisterRequestSerializer.INSTANCE.d());
            throw null;
        }
        this.username = username;
        this.displayName = displayName;
        this.email = email;
        this.password = password;
        this.identityPublicKey = identityPublicKey;
        this.recoveryBlobs = recoveryBlobs;
        this.locale = locale;
    }

    /**
     * Direct constructor. username, displayName, email, password and locale go through l6.i.f.
     * identityPublicKey and recoveryBlobs do not.
     */
    public RegisterRequest(String username, String displayName, String email, String password, String identityPublicKey, List recoveryBlobs, String locale) {
        l6.i.f("username", username);
        l6.i.f("displayName", displayName);
        l6.i.f("email", email);
        l6.i.f("password", password);
        l6.i.f("locale", locale);
        this.username = username;
        this.displayName = displayName;
        this.email = email;
        this.password = password;
        this.identityPublicKey = identityPublicKey;
        this.recoveryBlobs = recoveryBlobs;
        this.locale = locale;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegisterRequest)) {
            return false;
        }
        RegisterRequest otherRegisterRequest = (RegisterRequest) other;
        if (!l6.i.a(this.username, otherRegisterRequest.username)) {
            return false;
        }
        if (!l6.i.a(this.displayName, otherRegisterRequest.displayName)) {
            return false;
        }
        if (!l6.i.a(this.email, otherRegisterRequest.email)) {
            return false;
        }
        if (!l6.i.a(this.password, otherRegisterRequest.password)) {
            return false;
        }
        if (!l6.i.a(this.identityPublicKey, otherRegisterRequest.identityPublicKey)) {
            return false;
        }
        if (!l6.i.a(this.recoveryBlobs, otherRegisterRequest.recoveryBlobs)) {
            return false;
        }
        if (!l6.i.a(this.locale, otherRegisterRequest.locale)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are combined in the same order equals compares them, with 31 as the multiplier.
        // locale and recoveryBlobs are dereferenced directly. Any field added to equals needs a
        // matching step here.
        return this.locale.hashCode() + ((this.recoveryBlobs.hashCode() + w0.i.a(this.identityPublicKey, w0.i.a(this.password, w0.i.a(this.email, w0.i.a(this.displayName, this.username.hashCode() * 31, 31), 31), 31), 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RegisterRequest(username=");
        sb.append(this.username);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", identityPublicKey=");
        sb.append(this.identityPublicKey);
        sb.append(", recoveryBlobs=");
        sb.append(this.recoveryBlobs);
        sb.append(", locale=");
        return A.h_2.i(sb, this.locale, ")");
    }
}

/*
 * Holds the username, password and optional device label for a login as an immutable value that
 * kotlinx.serialization can decode and encode. The mask constructor is the decoding path: it
 * checks which fields were seen and leaves the label null when it was absent. The three-argument
 * constructor is for building a request directly and rejects a null username or password.
 * Equality, hashing and the text form cover all three fields.
 */
package app.media2;

import app.zalmeza.android.data.api.LoginRequest$Companion;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class LoginRequest {
    public static final LoginRequest$Companion Companion = new LoginRequest$Companion();

    public final String deviceLabel;

    public final String password;

    public final String username;

    // Deserialization constructor: username and password (mask bits 0 and 1) are required.
    public LoginRequest(String username, String password, int seenMask, String deviceLabel) {
        // Masking with 3 keeps only bits 0 and 1. For example, a mask of 5 (username and label, no
        // password) gives 1, so decoding fails with a missing-field exception that names the
        // descriptor.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, LoginRequestSerializer.INSTANCE.getDescriptor());
            // The library call always throws; this throw only ends the branch so the final fields
            // need no assignment on this path.
            throw null;
        }
        this.username = username;
        this.password = password;
        // Bit 2 marks the label as read; without it the label is null whatever value was passed.
        if ((seenMask & 4) == 0) {
            this.deviceLabel = null;
        } else {
            this.deviceLabel = deviceLabel;
        }
    }

    public LoginRequest(String username, String password, String deviceLabel) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        this.username = username;
        this.password = password;
        this.deviceLabel = deviceLabel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginRequest)) {
            return false;
        }
        LoginRequest loginRequest = (LoginRequest) obj;
        if (!Intrinsics.areEqual(this.username, loginRequest.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, loginRequest.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceLabel, loginRequest.deviceLabel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the username and password hashes with 31, then adds the label hash, or 0 when the
        // label is null; the two required strings are dereferenced directly.
        int hash = (this.username.hashCode() * 31 + this.password.hashCode()) * 31;
        String label = this.deviceLabel;
        return hash + (label == null ? 0 : label.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LoginRequest(username=");
        sb.append(this.username);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", deviceLabel=");
        return sb.append(this.deviceLabel).append(")").toString();
    }
}

/*
 * Serializable registration reply made of id, username and status strings. It is built only
 * through the mask constructor, which RegisterResponseSerializer calls after decoding. Equality
 * compares all three strings, and hash and text cover the same fields.
 */
package app.media2;

import app.zalmeza.android.data.api.RegisterResponse$Companion;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class RegisterResponse {
    public static final RegisterResponse$Companion Companion = new RegisterResponse$Companion();
    public final String id;
    public final String status;
    public final String username;

    /**
     * seenMask is the third parameter here, between username and status. Bits 0, 1 and 2 stand for
     * id, username and status, so 7 means all three arrived. For example, a reply without status
     * yields mask 3, and 3 & 7 is not 7, so a missing-field exception is thrown.
     */
    public RegisterResponse(String id, String username, int seenMask, String status) {
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, RegisterResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.username = username;
        this.status = status;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegisterResponse)) {
            return false;
        }
        RegisterResponse otherRegisterResponse = (RegisterResponse) other;
        if (!Intrinsics.areEqual(this.id, otherRegisterResponse.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.username, otherRegisterResponse.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, otherRegisterResponse.status)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equals (id*31 + username)*31 + status, the standard base-31 combination in field order.
        return this.status.hashCode() + (this.id.hashCode() * 31 + this.username.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RegisterResponse(id=");
        sb.append(this.id);
        sb.append(", username=");
        sb.append(this.username);
        sb.append(", status=");
        return sb.append(this.status).append(")").toString();
    }
}

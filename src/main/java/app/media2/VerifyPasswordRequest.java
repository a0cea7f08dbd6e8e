/*
 * An immutable request body holding one required password string. It is created either from
 * decoded input through the mask-checking constructor or directly from a non-null password.
 */
package app.media2;

import app.zalmeza.android.data.api.VerifyPasswordRequest$Companion;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable public final class VerifyPasswordRequest {
    public static final VerifyPasswordRequest$Companion Companion = new VerifyPasswordRequest$Companion();
    public final String password;

    public VerifyPasswordRequest(int seen, String password) {
        // Mask 1 requires the password element. When the serializer found none, seen is 0 and a
        // missing-field error is thrown.
        if (1 != (seen & 1)) { PluginExceptionsKt.throwMissingFieldException(seen, 1, VerifyPasswordRequestSerializer.INSTANCE.getDescriptor());
            throw null; }
        this.password = password; }

    public VerifyPasswordRequest(String password) {
        // A null password is rejected here, before the field is set.
        Intrinsics.checkNotNullParameter(password, "password");
        this.password = password; }

    @Override public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof VerifyPasswordRequest)) return false;
        return Intrinsics.areEqual(this.password, ((VerifyPasswordRequest) obj).password);
    }

    @Override public final int hashCode() {
        return this.password.hashCode();
    }

    @Override public final String toString() {
        return String.join("",
            new StringBuilder("VerifyPasswordRequest(password="), this.password, ")");
    }
}

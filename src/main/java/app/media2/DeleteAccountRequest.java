/*
 * Serializable request body carrying a single password string. Callers build it through the
 * one-argument constructor, and DeleteAccountRequestSerializer builds it through the mask
 * constructor. Equality, hash and text are all derived from the password alone.
 */
package app.media2;

import app.zalmeza.android.data.api.DeleteAccountRequest$Companion;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class DeleteAccountRequest {
    public static final DeleteAccountRequest$Companion Companion = new DeleteAccountRequest$Companion();
    public final String password;

    /**
     * Decoding path. Bit 0 of seenMask means the password element was present; otherwise a
     * missing-field exception is thrown using the serializer's descriptor.
     */
    public DeleteAccountRequest(int seenMask, String password) {
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, DeleteAccountRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.password = password;
    }

    public DeleteAccountRequest(String password) {
        // Callers must pass a non-null password. A null fails here with an exception naming the
        // parameter.
        Intrinsics.checkNotNullParameter(password, "password");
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
        if (!Intrinsics.areEqual(this.password, otherDeleteAccountRequest.password)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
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

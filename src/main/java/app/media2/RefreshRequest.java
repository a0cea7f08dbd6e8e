/*
 * Serializable request body holding one refresh token string, with equality, hash and text built
 * from that token alone. The mask constructor is the decoding entry point and checks that the
 * token element was present. The plain constructor stores whatever token it is given.
 */
package app.media2;

import app.zalmeza.android.data.api.RefreshRequest$Companion;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class RefreshRequest {
    public static final RefreshRequest$Companion Companion = new RefreshRequest$Companion();
    public final String refreshToken;

    /**
     * Bit 0 of seenMask must be set. For example, input without the token yields mask 0, and 0 & 1
     * is 0, so a missing-field exception is thrown using RefreshRequestSerializer's descriptor.
     */
    public RefreshRequest(int seenMask, String refreshToken) {
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, RefreshRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.refreshToken = refreshToken;
    }

    /**
     * Stores the token as given, with no null check.
     */
    public RefreshRequest(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RefreshRequest)) {
            return false;
        }
        RefreshRequest otherRefreshRequest = (RefreshRequest) other;
        if (!Intrinsics.areEqual(this.refreshToken, otherRefreshRequest.refreshToken)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.refreshToken.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RefreshRequest(refreshToken=");
        sb.append(this.refreshToken);
        sb.append(')');
        return sb.toString();
    }
}

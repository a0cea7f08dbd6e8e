/*
 * An immutable request body carrying one required username string. It is built either from decoded
 * input through the mask-checking constructor or directly from a non-null name.
 */
package app.media2;

import app.zalmeza.android.data.api.UsernameRequest$Companion;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable public final class UsernameRequest {
    public static final UsernameRequest$Companion Companion = new UsernameRequest$Companion();
    public final String username;

    /**
     * Used by UsernameRequestSerializer; seen must have bit 1 set, or a missing-field error is
     * thrown.
     */
    public UsernameRequest(int seen, String username) {
        if (1 != (seen & 1)) { PluginExceptionsKt.throwMissingFieldException(seen, 1, UsernameRequestSerializer.INSTANCE.getDescriptor());
            throw null; }
        this.username = username; }

    public UsernameRequest(String username) {
        // A null username throws here, so objects built this way never reach hashCode with a null
        // field.
        Intrinsics.checkNotNullParameter(username, "username");
        this.username = username; }

    @Override public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof UsernameRequest)) return false;
        return Intrinsics.areEqual(this.username, ((UsernameRequest) obj).username);
    }

    @Override public final int hashCode() {
        return this.username.hashCode();
    }

    @Override public final String toString() {
        return String.join("",
            new StringBuilder("UsernameRequest(username="), this.username, ")");
    }
}

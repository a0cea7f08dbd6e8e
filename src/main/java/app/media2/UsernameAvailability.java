/*
 * An immutable answer pairing a username with whether it is available. Both values are required,
 * and UsernameAvailabilitySerializer builds the object after decoding.
 */
package app.media2;

import app.zalmeza.android.data.api.UsernameAvailability$Companion;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable public final class UsernameAvailability {
    public static final UsernameAvailability$Companion Companion = new UsernameAvailability$Companion();
    public final String username;
    public final boolean available;

    public UsernameAvailability(int seen, String username, boolean available) {
        // Both fields are required
        if (3 != (seen & 3)) { PluginExceptionsKt.throwMissingFieldException(seen, 3, UsernameAvailabilitySerializer.INSTANCE.getDescriptor());
            throw null; }
        this.username = username; this.available = available; }

    @Override public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof UsernameAvailability)) return false;
        UsernameAvailability usernameAvailability = (UsernameAvailability) obj;
        String otherName = usernameAvailability.username;
        String ownName = this.username;
        if (!Intrinsics.areEqual(ownName, otherName)) return false ;
        return this.available == usernameAvailability.available;
    }

    @Override public final int hashCode() {
        // The username hash times 31 plus the boolean's hash, so two objects that differ only in
        // available hash differently.
        return Boolean.hashCode(this.available) + (this.username.hashCode() * 31);
    }

    @Override public final String toString() {
        return "UsernameAvailability(username=" + this.username + ", available=" + this.available + ")";
    }
}

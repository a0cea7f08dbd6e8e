/*
 * Holds the current and new password as an immutable value for kotlinx.serialization, and
 * ChangePasswordRequestSerializer writes the two strings as current_password and new_password.
 * Other code builds it through the two-string constructor, which rejects nulls. The serializer
 * uses the mask constructor once it has read both keys. equals, hashCode and toString all use both
 * strings in declaration order.
 */
package app.media2;

import app.zalmeza.android.data.api.ChangePasswordRequest$Companion;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class ChangePasswordRequest
{
    public static final ChangePasswordRequest$Companion Companion;
    public final String currentPassword;
    public final String newPassword;
    
    static {
        Companion = new ChangePasswordRequest$Companion();
    }
    
    /**
     * Deserialization constructor. seenMask is the presence mask from the serializer, and bits 0x1 and
     * 0x2 are both required. For example, if only current_password was read the mask is 0x1, and
     * 0x1 & 0x3 != 0x3, so it throws.
     */
    public ChangePasswordRequest(final int seenMask, final String currentPassword, final String newPassword) {
        if (0x3 != (seenMask & 0x3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, ChangePasswordRequestSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException throws a MissingFieldException that names the required
            // keys whose bits are clear, so this line is never reached.
            throw null;
        }
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
    }
    
    /**
     * Both arguments must be non-null. checkNotNullParameter throws before any field is assigned.
     */
    public ChangePasswordRequest(final String currentPassword, final String newPassword) {
        Intrinsics.checkNotNullParameter(currentPassword, "currentPassword");
        Intrinsics.checkNotNullParameter(newPassword, "newPassword");
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChangePasswordRequest)) {
            return false;
        }
        final ChangePasswordRequest changePasswordRequest = (ChangePasswordRequest)o;
        return Intrinsics.areEqual(this.currentPassword, changePasswordRequest.currentPassword) && Intrinsics.areEqual(this.newPassword, changePasswordRequest.newPassword);
    }
    
    @Override
    public final int hashCode() {
        // Worked example: currentPassword "a" has hash 97 and newPassword "b" has hash 98, giving
        // 97*31+98 = 3105. Swapping the two strings gives a different hash.
        return this.newPassword.hashCode() + this.currentPassword.hashCode() * 31;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("ChangePasswordRequest(currentPassword=");
        sb.append(this.currentPassword);
        sb.append(", newPassword=");
        return sb.append(this.newPassword).append(")").toString();
    }
}

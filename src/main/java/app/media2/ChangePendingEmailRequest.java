/*
 * Carries a username, password and email as an immutable value for kotlinx.serialization, and
 * ChangePendingEmailRequestSerializer encodes it. The four-argument constructor is the
 * serializer's path and requires all three keys. The three-string constructor is for direct use.
 * equals, hashCode and toString take the fields in the order username, password, email.
 */
package app.media2;

import app.zalmeza.android.data.api.ChangePendingEmailRequest$Companion;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class ChangePendingEmailRequest
{
    public static final ChangePendingEmailRequest$Companion Companion;
    public final String email;
    public final String password;
    public final String username;
    
    static {
        Companion = new ChangePendingEmailRequest$Companion();
    }
    
    /**
     * seenMask sits third, between password and email. Bits 0x1, 0x2 and 0x4 stand for username,
     * password and email, and all three must be set. Example: mask 0x5 lacks 0x2, so 0x5 & 0x7 =
     * 0x5, which is not 0x7, and the constructor throws.
     */
    public ChangePendingEmailRequest(final String username, final String password, final int seenMask, final String email) {
        if (0x7 != (seenMask & 0x7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, ChangePendingEmailRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.username = username;
        this.password = password;
        this.email = email;
    }
    
    /**
     * Only email goes through checkNotNullParameter. username and password are stored as given.
     */
    public ChangePendingEmailRequest(final String username, final String password, final String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        this.username = username;
        this.password = password;
        this.email = email;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChangePendingEmailRequest)) {
            return false;
        }
        final ChangePendingEmailRequest changePendingEmailRequest = (ChangePendingEmailRequest)o;
        return Intrinsics.areEqual(this.username, changePendingEmailRequest.username) && Intrinsics.areEqual(this.password, changePendingEmailRequest.password) && Intrinsics.areEqual(this.email, changePendingEmailRequest.email);
    }
    
    @Override
    public final int hashCode() {
        // Combines the hashes left to right with multiplier 31, so swapping username and password
        // usually changes the result.
        return (this.username.hashCode() * 31 + this.password.hashCode()) * 31 + this.email.hashCode();
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("ChangePendingEmailRequest(username=");
        sb.append(this.username);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", email=");
        return sb.append(this.email).append(")").toString();
    }
}

/*
 * Serializable request body holding one email string. The mask constructor serves decoding by
 * EmailRequestSerializer and the plain constructor serves callers. Equality, hash and text are
 * based only on the email.
 */
package app.media2;

import app.zalmeza.android.data.api.EmailRequest$Companion;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class EmailRequest {
    public static final EmailRequest$Companion Companion = new EmailRequest$Companion();
    public final String email;

    /**
     * Bit 0 of seenMask records that the email element was decoded. If it is clear, the library
     * throws a missing-field exception naming the descriptor's field.
     */
    public EmailRequest(int seenMask, String email) {
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, EmailRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.email = email;
    }

    public EmailRequest(String email) {
        // A null email is rejected immediately with an exception naming the parameter.
        Intrinsics.checkNotNullParameter(email, "email");
        this.email = email;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmailRequest)) {
            return false;
        }
        EmailRequest otherEmailRequest = (EmailRequest) other;
        if (!Intrinsics.areEqual(this.email, otherEmailRequest.email)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.email.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EmailRequest(email=");
        sb.append(this.email);
        sb.append(')');
        return sb.toString();
    }
}

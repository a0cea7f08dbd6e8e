/*
 * Holds a single required token string. The one-argument constructor builds it directly, while the
 * mask constructor, used by TokenRequestSerializer, throws unless the token element was seen.
 * equals, hashCode and toString all go through that one field.
 */
package app.media2;

import app.zalmeza.android.data.api.TokenRequest$Companion;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class TokenRequest {
    public static final TokenRequest$Companion Companion = new TokenRequest$Companion();
    public final String token;

    public TokenRequest(int seenMask, String token) {
        // Mask 1 means the token was read. A mask of 0 throws a missing-field error that names
        // this type's descriptor.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, TokenRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.token = token;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TokenRequest)) {
            return false;
        }
        return Intrinsics.areEqual(this.token, ((TokenRequest) obj).token);
    }

    @Override
    public final int hashCode() {
        return this.token.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("TokenRequest(token=").append(this.token).append(")").toString();
    }

    /**
     * Stores the token as given, with no null check.
     */
    public TokenRequest(String token) {
        this.token = token;
    }
}

/*
 * Holds an access token, a refresh token and an int expiresIn. Its only constructor takes the
 * decoder's presence mask, so instances come from TokenResponseSerializer, and all three fields
 * must be present or construction throws. equals, hashCode and toString cover the same three
 * fields.
 */
package app.media2;

import app.zalmeza.android.data.api.TokenResponse$Companion;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class TokenResponse {
    public static final TokenResponse$Companion Companion = new TokenResponse$Companion();
    public final String accessToken;
    public final int expiresIn;
    public final String refreshToken;

    public TokenResponse(int seenMask, int expiresIn, String accessToken, String refreshToken) {
        // 7 requires bits 1, 2 and 4, for access_token, refresh_token and expires_in. A mask of 3
        // fails because expires_in is missing.
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, TokenResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expiresIn = expiresIn;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TokenResponse)) {
            return false;
        }
        TokenResponse tokenResponse = (TokenResponse) obj;
        if (!Intrinsics.areEqual(this.accessToken, tokenResponse.accessToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refreshToken, tokenResponse.refreshToken)) {
            return false;
        }
        return this.expiresIn == tokenResponse.expiresIn;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.accessToken.hashCode() * 31;
        int iHashCode2 = (iHashCode + this.refreshToken.hashCode()) * 31;
        // Integer.hashCode returns the value itself, so the result is (access*31 + refresh)*31 +
        // expiresIn. For example, with both string hashes 0 and expiresIn 3600, the result is
        // 3600.
        return Integer.hashCode(this.expiresIn) + iHashCode2;
    }

    @Override
    public final String toString() {
        return new StringBuilder("TokenResponse(accessToken=").append(this.accessToken).append(", refreshToken=").append(this.refreshToken).append(", expiresIn=").append(this.expiresIn).append(")").toString();
    }
}

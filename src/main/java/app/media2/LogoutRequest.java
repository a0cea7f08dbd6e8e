/*
 * Represents a logout carrying an optional refresh token and an all-devices flag that defaults to
 * false. LogoutRequestSerializer builds instances through the mask constructor after decoding. The
 * single-argument constructor always sets the flag to false.
 */
package app.media2;

import app.zalmeza.android.data.api.LogoutRequest$Companion;
import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class LogoutRequest {
    public static final LogoutRequest$Companion Companion = new LogoutRequest$Companion();
    public final boolean allDevices;

    public final String refreshToken;

    // Deserialization constructor: both fields are optional.
    public LogoutRequest(int seenMask, String refreshToken, boolean allDevices) {
        // Bit 0 is set when the token key was read, even if its value was null, so an explicit
        // null and an absent key both end as null.
        if ((seenMask & 1) == 0) {
            this.refreshToken = null;
        } else {
            this.refreshToken = refreshToken;
        }
        if ((seenMask & 2) == 0) {
            this.allDevices = false;
        } else {
            this.allDevices = allDevices;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LogoutRequest)) {
            return false;
        }
        LogoutRequest logoutRequest = (LogoutRequest) obj;
        if (!Intrinsics.areEqual(this.refreshToken, logoutRequest.refreshToken)) {
            return false;
        }
        if (this.allDevices != logoutRequest.allDevices) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String token = this.refreshToken;
        // The token hash (0 when null) is multiplied by 31, then the flag's Boolean hash is added.
        // For example, a null token with the flag true gives Boolean.hashCode(true).
        return Boolean.hashCode(this.allDevices) + ((token == null ? 0 : token.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "LogoutRequest(refreshToken=" + this.refreshToken + ", allDevices=" + this.allDevices + ")";
    }

    /**
     * A null token here gives a request whose fields both equal their defaults, so it encodes to
     * an empty structure unless the format encodes defaults.
     */
    public LogoutRequest(String refreshToken) {
        this.refreshToken = refreshToken;
        this.allDevices = false;
    }
}

/*
 * Holds a required fcmToken and an optional deviceLabel as an immutable value for
 * kotlinx.serialization. PushTokenRequestSerializer supplies the descriptor used when a required
 * key is missing. The mask constructor is the decoding path, and the two-string constructor is for
 * direct use. Equality and hashing include deviceLabel and count null as a value.
 */
package app.media2;

import app.zalmeza.android.data.api.PushTokenRequest$Companion;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class PushTokenRequest
{
    public static final PushTokenRequest$Companion Companion;
    public final String deviceLabel;
    public final String fcmToken;
    
    static {
        Companion = new PushTokenRequest$Companion();
    }
    
    /**
     * Only bit 0x1, for fcmToken, is required, and bit 0x2 decides whether deviceLabel is kept.
     * Example: mask 0x1 gives deviceLabel null, mask 0x3 keeps the argument, and mask 0x2 throws.
     */
    public PushTokenRequest(final int seenMask, final String fcmToken, final String deviceLabel) {
        if ((seenMask & 0x1) != 0x1) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, PushTokenRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.fcmToken = fcmToken;
        if ((seenMask & 0x2) == 0x0) {
            this.deviceLabel = null;
        }
        else {
            this.deviceLabel = deviceLabel;
        }
    }
    
    /**
     * fcmToken must be non-null, but deviceLabel may be null.
     */
    public PushTokenRequest(final String fcmToken, final String deviceLabel) {
        Intrinsics.checkNotNullParameter(fcmToken, "fcmToken");
        this.fcmToken = fcmToken;
        this.deviceLabel = deviceLabel;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PushTokenRequest)) {
            return false;
        }
        final PushTokenRequest pushTokenRequest = (PushTokenRequest)o;
        return Intrinsics.areEqual(this.fcmToken, pushTokenRequest.fcmToken) && Intrinsics.areEqual(this.deviceLabel, pushTokenRequest.deviceLabel);
    }
    
    @Override
    public final int hashCode() {
        final int hashCode = this.fcmToken.hashCode();
        final String deviceLabel = this.deviceLabel;
        // A null label contributes 0, so the hash is then fcmToken's hash times 31.
        int hashCode2; if (deviceLabel == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = deviceLabel.hashCode();
        }
        return hashCode * 31 + hashCode2;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("PushTokenRequest(fcmToken=");
        sb.append(this.fcmToken);
        sb.append(", deviceLabel=");
        return sb.append(this.deviceLabel).append(")").toString();
    }
}

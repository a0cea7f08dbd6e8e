/*
 * Pairs a password string with a RecoveryBlobDto, with equality and hash over both.
 * ReplaceRecoveryBlobRequestSerializer's descriptor is used to report missing fields.
 */
package app.media2;

import app.zalmeza.android.data.api.ReplaceRecoveryBlobRequest$Companion;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ReplaceRecoveryBlobRequest {
    public static final ReplaceRecoveryBlobRequest$Companion Companion = new ReplaceRecoveryBlobRequest$Companion();
    public final RecoveryBlobDto blob;
    public final String password;

    public int hashCode() {
        // Combines the password hash and the blob hash with a multiplier of 31, matching the two
        // fields that equals compares.
        return (this.password.hashCode() * 31) + this.blob.hashCode();
    }

    public String toString() {
        return "ReplaceRecoveryBlobRequest(password=" + this.password + ", blob=" + this.blob + ")";
    }

    public ReplaceRecoveryBlobRequest(String password, RecoveryBlobDto blob) {
        this.password = password;
        this.blob = blob;
    }

    /**
     * Used when decoding: both low bits of seen must be set, meaning both fields were read.
     * Otherwise the missing-field exception is thrown with the serializer's descriptor.
     */
    public ReplaceRecoveryBlobRequest(int seen, String password, RecoveryBlobDto blob) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ReplaceRecoveryBlobRequestSerializer.INSTANCE.getDescriptor());
        }
        this.password = password;
        this.blob = blob;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReplaceRecoveryBlobRequest)) {
            return false;
        }
        ReplaceRecoveryBlobRequest replaceRecoveryBlobRequest = (ReplaceRecoveryBlobRequest) obj;
        return Intrinsics.areEqual(this.password, replaceRecoveryBlobRequest.password) && Intrinsics.areEqual(this.blob, replaceRecoveryBlobRequest.blob);
    }
}

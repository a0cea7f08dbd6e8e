/*
 * Holds a decoded user profile: identifiers, display name and email, an identity public key,
 * storage quota and usage in bytes, a status, a locale and a push flag. The only constructor is
 * the mask constructor used by MeResponseSerializer, which refuses input lacking any of the ten
 * fields. equals, hashCode and toString cover every field.
 */
package app.media2;

import app.zalmeza.android.data.api.MeResponse$Companion;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class MeResponse {
    public static final MeResponse$Companion Companion = new MeResponse$Companion();

    public final String displayName;

    public final String email;
    public final boolean pushEnabled;

    public final String identityPublicKey;

    public final String locale;
    public final long storageQuotaBytes;
    public final long storageUsedBytes;

    public final String status;

    public final String username;

    public final String userId;

    // Deserialization constructor: all ten fields (mask bits 0-9) are required.
    public MeResponse(int seenMask, String userId, String username, String displayName, String email, String identityPublicKey, long storageQuotaBytes, long storageUsedBytes, String status, String locale, boolean pushEnabled) {
        // 1023 is 2^10 - 1, one bit per field. For example, a mask of 1007 (bit 4 clear, so no
        // identity key) masks to 1007, not 1023, and decoding fails here.
        if (1023 != (seenMask & 1023)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1023, MeResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userId = userId;
        this.username = username;
        this.displayName = displayName;
        this.email = email;
        this.identityPublicKey = identityPublicKey;
        this.storageQuotaBytes = storageQuotaBytes;
        this.storageUsedBytes = storageUsedBytes;
        this.status = status;
        this.locale = locale;
        this.pushEnabled = pushEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeResponse)) {
            return false;
        }
        MeResponse meResponse = (MeResponse) obj;
        if (!Intrinsics.areEqual(this.userId, meResponse.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.username, meResponse.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, meResponse.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, meResponse.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.identityPublicKey, meResponse.identityPublicKey)) {
            return false;
        }
        // The two long fields are compared as primitives; the object fields use the null-aware
        // Intrinsics.areEqual.
        if (this.storageQuotaBytes != meResponse.storageQuotaBytes) {
            return false;
        }
        if (this.storageUsedBytes != meResponse.storageUsedBytes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, meResponse.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.locale, meResponse.locale)) {
            return false;
        }
        if (this.pushEnabled != meResponse.pushEnabled) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds hash * 31 + next field across the nine non-boolean fields in declaration order,
        // then adds the Boolean hash last. It dereferences every string without a null check,
        // relying on them being set.
        int hash = ((((((((this.userId.hashCode() * 31 + this.username.hashCode()) * 31 + this.displayName.hashCode()) * 31 + this.email.hashCode()) * 31 + this.identityPublicKey.hashCode()) * 31 + Long.hashCode(this.storageQuotaBytes)) * 31 + Long.hashCode(this.storageUsedBytes)) * 31 + this.status.hashCode()) * 31 + this.locale.hashCode()) * 31;
        return Boolean.hashCode(this.pushEnabled) + hash;
    }

    @Override
    public final String toString() {
        // userId is printed under the label id, matching its serial key.
        return "MeResponse(id=" + this.userId + ", username=" + this.username + ", displayName=" + this.displayName
                + ", email=" + this.email + ", identityPublicKey=" + this.identityPublicKey + ", storageQuotaBytes="
                + this.storageQuotaBytes + ", storageUsedBytes=" + this.storageUsedBytes + ", status=" + this.status
                + ", locale=" + this.locale + ", pushEnabled=" + this.pushEnabled + ")";
    }
}

/*
 * Serializable registration request with seven fields, including a list of recovery blobs and a
 * locale. RegisterRequestSerializer uses the mask constructor after decoding, and it requires all
 * seven presence bits. Callers use the plain constructor, which null-checks every string field
 * except the identity public key. The static childSerializers array supplies the list serializer
 * that RegisterRequestSerializer uses for the recovery blobs in both directions.
 */
package app.media2;

import app.zalmeza.android.data.api.RegisterRequest$Companion;

import java.util.List;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class RegisterRequest {
    public static final RegisterRequest$Companion Companion = new RegisterRequest$Companion();
    /**
     * Indexed by element position in the descriptor. Only slot 5, the recovery blob list, holds a
     * serializer object. The null slots belong to string fields, which the serializer writes with
     * primitive string calls.
     */
    public static final KSerializer[] childSerializers = {null, null, null, null, null, new ArrayListSerializer(RecoveryBlobDtoSerializer.INSTANCE), null};
    public final String displayName;
    public final String email;
    public final String identityPublicKey;
    public final String locale;
    public final String password;
    public final List recoveryBlobs;
    public final String username;

    /**
     * Parameters after the mask follow element order 0 to 6, with one mask bit per element; 127 is
     * bits 0 through 6. Example: input missing only locale leaves mask 63, and 63 & 127 = 63, not
     * 127, so a missing-field exception is thrown.
     */
    public RegisterRequest(int seenMask, String username, String displayName, String email, String password, String identityPublicKey, List recoveryBlobs, String locale) {
        if (127 != (seenMask & 127)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 127, RegisterRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.username = username;
        this.displayName = displayName;
        this.email = email;
        this.password = password;
        this.identityPublicKey = identityPublicKey;
        this.recoveryBlobs = recoveryBlobs;
        this.locale = locale;
    }

    public RegisterRequest(String username, String displayName, String email, String password, String identityPublicKey, List recoveryBlobs, String locale) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        // identityPublicKey and recoveryBlobs are stored without a null check in this constructor.
        Intrinsics.checkNotNullParameter(locale, "locale");
        this.username = username;
        this.displayName = displayName;
        this.email = email;
        this.password = password;
        this.identityPublicKey = identityPublicKey;
        this.recoveryBlobs = recoveryBlobs;
        this.locale = locale;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegisterRequest)) {
            return false;
        }
        RegisterRequest otherRegisterRequest = (RegisterRequest) other;
        if (!Intrinsics.areEqual(this.username, otherRegisterRequest.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, otherRegisterRequest.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, otherRegisterRequest.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, otherRegisterRequest.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.identityPublicKey, otherRegisterRequest.identityPublicKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recoveryBlobs, otherRegisterRequest.recoveryBlobs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.locale, otherRegisterRequest.locale)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Written as nested sums, but equal to the usual multiply-by-31 chain in field order,
        // starting with username and ending with locale. hashCode is called on every field.
        return this.locale.hashCode() + ((this.recoveryBlobs.hashCode() + ((((this.username.hashCode() * 31 + this.displayName.hashCode()) * 31 + this.email.hashCode()) * 31 + this.password.hashCode()) * 31 + this.identityPublicKey.hashCode()) * 31) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RegisterRequest(username=");
        sb.append(this.username);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", identityPublicKey=");
        sb.append(this.identityPublicKey);
        sb.append(", recoveryBlobs=");
        sb.append(this.recoveryBlobs);
        sb.append(", locale=");
        return sb.append(this.locale).append(")").toString();
    }
}

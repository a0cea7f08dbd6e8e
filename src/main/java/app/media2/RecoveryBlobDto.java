/*
 * Holds a recovery blob record: four required strings (kind, salt, nonce, ciphertext) and an
 * optional string-to-string kdfParams map. The static childSerializers array supplies the map
 * serializer that RecoveryBlobDtoSerializer uses for element 4. The null slots in that array
 * belong to the string elements, which the serializer fills in itself. The mask constructor is the
 * decoding path, and it substitutes an empty map when kdf_params was absent, so an absent key
 * yields an empty map rather than null.
 */
package app.media2;

import app.zalmeza.android.data.api.RecoveryBlobDto$Companion;
import kotlin.collections.MapsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class RecoveryBlobDto
{
    public static final RecoveryBlobDto$Companion Companion;
    /**
     * Indexed like the descriptor elements, with only slot 4 set. The serializer's
     * childSerializers and its encoding and decoding of kdf_params all read that slot.
     */
    public static final KSerializer[] childSerializers;
    public final Map<String, String> kdfParams;
    public final String kind;
    public final String salt;
    public final String nonce;
    public final String ciphertext;
    
    static {
        Companion = new RecoveryBlobDto$Companion();
        final StringSerializer instance = StringSerializer.INSTANCE;
        childSerializers = new KSerializer[] { null, null, null, null, (KSerializer)new LinkedHashMapSerializer((KSerializer)instance, (KSerializer)instance) };
    }
    
    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 stand for kind, salt, nonce and ciphertext, and all four must be
     * set. Bit 0x10 marks kdfParams. Example: mask 0x0F gives an empty map, and 0x1F keeps the
     * decoded map.
     */
    public RecoveryBlobDto(final int seenMask, final String kind, final String salt, final String nonce, final String ciphertext, final Map<String, String> kdfParams) {
        if (0xF != (seenMask & 0xF)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 15, RecoveryBlobDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.kind = kind;
        this.salt = salt;
        this.nonce = nonce;
        this.ciphertext = ciphertext;
        if ((seenMask & 0x10) == 0x0) {
            this.kdfParams = (Map)MapsKt.emptyMap();
        }
        else {
            this.kdfParams = kdfParams;
        }
    }
    
    /**
     * Stores the given map itself, so later changes to that map show through this object.
     */
    public RecoveryBlobDto(final String kind, final String salt, final String nonce, final String ciphertext, final LinkedHashMap<String, String> kdfParams) {
        this.kind = kind;
        this.salt = salt;
        this.nonce = nonce;
        this.ciphertext = ciphertext;
        this.kdfParams = (Map<String, String>)kdfParams;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RecoveryBlobDto)) {
            return false;
        }
        final RecoveryBlobDto recoveryBlobDto = (RecoveryBlobDto)o;
        return Intrinsics.areEqual(this.kind, recoveryBlobDto.kind) && Intrinsics.areEqual(this.salt, recoveryBlobDto.salt) && Intrinsics.areEqual(this.nonce, recoveryBlobDto.nonce) && Intrinsics.areEqual(this.ciphertext, recoveryBlobDto.ciphertext) && Intrinsics.areEqual(this.kdfParams, recoveryBlobDto.kdfParams);
    }
    
    @Override
    public final int hashCode() {
        final int n = this.kind.hashCode() * 31;
        // Equivalent to the usual chain (((kind*31 + salt)*31 + nonce)*31 + ciphertext)*31 +
        // kdfParams, using each field's hash.
        return this.kdfParams.hashCode() + (((n + this.salt.hashCode()) * 31 + this.nonce.hashCode()) * 31 + this.ciphertext.hashCode()) * 31;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("RecoveryBlobDto(kind=");
        sb.append(this.kind);
        sb.append(", salt=");
        sb.append(this.salt);
        sb.append(", nonce=");
        sb.append(this.nonce);
        sb.append(", ciphertext=");
        sb.append(this.ciphertext);
        sb.append(", kdfParams=");
        sb.append(this.kdfParams);
        sb.append(")");
        return sb.toString();
    }
}

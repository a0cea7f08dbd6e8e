/*
 * Maps MeResponse to and from kotlinx.serialization formats using snake_case keys. The static
 * INSTANCE builds one descriptor of ten required elements. childSerializers, deserialize and
 * serialize all address elements by the same indexes 0 to 9, so those indexes must stay aligned
 * with the addElement calls and with the mask bits of the MeResponse constructor. deserialize
 * accepts keys in any order, sets bit n for index n, and leaves it to the constructor to throw
 * when a bit is missing. serialize writes every element unconditionally.
 */
package app.media2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class MeResponseSerializer implements GeneratedSerializer {
    public static final MeResponseSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        MeResponseSerializer meResponseSerializer = new MeResponseSerializer();
        INSTANCE = meResponseSerializer;
        // The element count of 10 must equal the number of addElement calls; the false flag marks
        // each element required.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("app.zalmeza.android.data.api.MeResponse", meResponseSerializer, 10);
        // The key id fills the userId field.
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("username", false);
        serialDescriptor.addElement("display_name", false);
        serialDescriptor.addElement("email", false);
        serialDescriptor.addElement("identity_public_key", false);
        serialDescriptor.addElement("storage_quota_bytes", false);
        serialDescriptor.addElement("storage_used_bytes", false);
        serialDescriptor.addElement("status", false);
        serialDescriptor.addElement("locale", false);
        serialDescriptor.addElement("push_enabled", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // Array position is the element index: strings at 0–4 and 7–8, longs at 5–6, and the
        // boolean at 9.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, longSerializer, longSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(desc);
        String userId = null;
        String username = null;
        String displayName = null;
        String email = null;
        String identityPublicKey = null;
        String status = null;
        String locale = null;
        // Zero and false are placeholders only. The mask, not these values, decides whether a
        // field was supplied, so a real quota of 0 still counts as present.
        long storageQuotaBytes = 0;
        long storageUsedBytes = 0;
        boolean reading = true;
        int seenMask = 0;
        boolean pushEnabled = false;
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            // A value of -1 ends the loop. Every other case decodes one element with its typed
            // decoder and sets bit 1 << index; for example, index 6 sets 64.
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    userId = composite.decodeStringElement(desc, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    username = composite.decodeStringElement(desc, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    displayName = composite.decodeStringElement(desc, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    email = composite.decodeStringElement(desc, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    identityPublicKey = composite.decodeStringElement(desc, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    storageQuotaBytes = composite.decodeLongElement(desc, 5);
                    seenMask |= 32;
                    break;
                case 6:
                    storageUsedBytes = composite.decodeLongElement(desc, 6);
                    seenMask |= 64;
                    break;
                case 7:
                    status = composite.decodeStringElement(desc, 7);
                    seenMask |= 128;
                    break;
                case 8:
                    locale = composite.decodeStringElement(desc, 8);
                    seenMask |= 256;
                    break;
                case 9:
                    pushEnabled = composite.decodeBooleanElement(desc, 9);
                    seenMask |= 512;
                    break;
                // An index outside 0–9 throws instead of being ignored.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);
        // The mask is passed first; when all ten keys were read it equals 1023 and the constructor
        // accepts it.
        return new MeResponse(seenMask, userId, username, displayName, email, identityPublicKey, storageQuotaBytes, storageUsedBytes, status, locale, pushEnabled);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MeResponse meResponse = (MeResponse) value;
        Intrinsics.checkNotNullParameter(meResponse, "value");
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(desc);
        // Writes the elements in index order 0 to 9 with no default checks, since every element is
        // required.
        composite.encodeStringElement(desc, 0, meResponse.userId);
        composite.encodeStringElement(desc, 1, meResponse.username);
        composite.encodeStringElement(desc, 2, meResponse.displayName);
        composite.encodeStringElement(desc, 3, meResponse.email);
        composite.encodeStringElement(desc, 4, meResponse.identityPublicKey);
        composite.encodeLongElement(desc, 5, meResponse.storageQuotaBytes);
        composite.encodeLongElement(desc, 6, meResponse.storageUsedBytes);
        composite.encodeStringElement(desc, 7, meResponse.status);
        composite.encodeStringElement(desc, 8, meResponse.locale);
        composite.encodeBooleanElement(desc, 9, meResponse.pushEnabled);
        composite.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}

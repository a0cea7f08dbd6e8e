/*
 * Encodes and decodes UploadCompleteRequest through kotlinx.serialization. The descriptor lists
 * four required elements followed by an optional duration_ms at index 4. deserialize gathers
 * values and a seen mask in any key order and passes them to the mask constructor, which enforces
 * the required set. serialize always writes the four required elements, and writes the duration
 * only when it is non-null or the format asks for defaults.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;

public final class UploadCompleteRequestSerializer implements GeneratedSerializer {
    public static final UploadCompleteRequestSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        UploadCompleteRequestSerializer complete_serializer = new UploadCompleteRequestSerializer();
        INSTANCE = complete_serializer;
        // The count of 5 matches the five addElement calls below; only duration_ms is added as
        // optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("app.zalmeza.android.data.api.UploadCompleteRequest", complete_serializer, 5);
        serialDescriptor.addElement("crypto_header", false);
        serialDescriptor.addElement("thumb_crypto_header", false);
        serialDescriptor.addElement("width", false);
        serialDescriptor.addElement("height", false);
        serialDescriptor.addElement("duration_ms", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Index 4 wraps the int serializer as nullable, so an explicit null duration decodes to
        // null instead of failing.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, intSerializer, intSerializer, BuiltinSerializersKt.getNullable(intSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(desc);
        String cryptoHeader = null;
        String thumbCryptoHeader = null;
        Integer durationMs = null;
        boolean reading = true;
        // Width and height start at 0, but a missing one still fails in the mask check rather than
        // arriving as 0.
        int width = 0;
        int height = 0;
        int seenMask = 0;
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            // -1 ends the loop; indexes 0–4 each set bit 1 << index, and any other index throws.
            if (index != -1) {
                if (index == 0) {
                    cryptoHeader = composite.decodeStringElement(desc, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    thumbCryptoHeader = composite.decodeStringElement(desc, 1);
                    seenMask |= 2;
                } else if (index == 2) {
                    width = composite.decodeIntElement(desc, 2);
                    seenMask |= 4;
                } else if (index == 3) {
                    height = composite.decodeIntElement(desc, 3);
                    seenMask |= 8;
                } else if (index == 4) {
                    // The current durationMs is passed as the previous value, and a repeated key
                    // overwrites the local.
                    durationMs = composite.decodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, durationMs);
                    seenMask |= 16;
                } else {
                    throw new UnknownFieldException(index);
                }
            } else {
                reading = false;
            }
        }
        composite.endStructure(desc);
        // For example, input with only crypto_header, thumb_crypto_header, width and height gives
        // mask 15, so durationMs stays null.
        return new UploadCompleteRequest(seenMask, cryptoHeader, thumbCryptoHeader, width, height, durationMs);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UploadCompleteRequest uploadCompleteRequest = (UploadCompleteRequest) value;
        Intrinsics.checkNotNullParameter(uploadCompleteRequest, "value");
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(desc);
        // The required elements are written in index order with no default checks.
        composite.encodeStringElement(desc, 0, uploadCompleteRequest.cryptoHeader);
        composite.encodeStringElement(desc, 1, uploadCompleteRequest.thumbCryptoHeader);
        composite.encodeIntElement(desc, 2, uploadCompleteRequest.width);
        composite.encodeIntElement(desc, 3, uploadCompleteRequest.height);
        // The optional duration is written only when set or when defaults are encoded.
        if (composite.shouldEncodeElementDefault(desc, 4) || uploadCompleteRequest.durationMs != null) {
            composite.encodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, uploadCompleteRequest.durationMs);
        }
        composite.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}

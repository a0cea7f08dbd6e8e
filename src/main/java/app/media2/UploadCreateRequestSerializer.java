/*
 * Converts UploadCreateRequest to and from kotlinx.serialization formats with four required keys:
 * total_size_bytes, chunk_size_bytes, media_type and key_generation, at indexes 0 to 3.
 * deserialize reads the keys in any order into locals, sets one bit per index, and calls the mask
 * constructor, which throws when a key is missing. serialize writes all four in index order.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class UploadCreateRequestSerializer implements GeneratedSerializer {
    public static final UploadCreateRequestSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        UploadCreateRequestSerializer uploadCreateRequestSerializer = new UploadCreateRequestSerializer();
        INSTANCE = uploadCreateRequestSerializer;
        // The count of 4 must match the four addElement calls; false marks each element required.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("app.zalmeza.android.data.api.UploadCreateRequest", uploadCreateRequestSerializer, 4);
        serialDescriptor.addElement("total_size_bytes", false);
        serialDescriptor.addElement("chunk_size_bytes", false);
        serialDescriptor.addElement("media_type", false);
        serialDescriptor.addElement("key_generation", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // A long at 0, ints at 1 and 3, and a string at 2, mirroring the descriptor indexes.
        return new KSerializer[]{LongSerializer.INSTANCE, intSerializer, StringSerializer.INSTANCE, intSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(desc);
        // These starting values are kept only when a key never appears, and in that case the mask
        // check fails anyway.
        long totalSizeBytes = 0;
        String mediaType = null;
        boolean reading = true;
        int chunkSizeBytes = 0;
        int keyGeneration = 0;
        int seenMask = 0;
        while (reading) {
            // For example, input with only total_size_bytes and media_type yields mask 1 | 4 = 5,
            // which the constructor rejects.
            int index = composite.decodeElementIndex(desc);
            if (index != -1) {
                if (index == 0) {
                    totalSizeBytes = composite.decodeLongElement(desc, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    chunkSizeBytes = composite.decodeIntElement(desc, 1);
                    seenMask |= 2;
                } else if (index == 2) {
                    mediaType = composite.decodeStringElement(desc, 2);
                    seenMask |= 4;
                } else if (index == 3) {
                    keyGeneration = composite.decodeIntElement(desc, 3);
                    seenMask |= 8;
                } else {
                    throw new UnknownFieldException(index);
                }
            } else {
                reading = false;
            }
        }
        composite.endStructure(desc);
        // Arguments follow the constructor's order (mask, chunk, key generation, total, media
        // type), not the element index order.
        return new UploadCreateRequest(seenMask, chunkSizeBytes, keyGeneration, totalSizeBytes, mediaType);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UploadCreateRequest uploadCreateRequest = (UploadCreateRequest) value;
        Intrinsics.checkNotNullParameter(uploadCreateRequest, "value");
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(desc);
        // The chunk size is always written, including the fixed value from the short constructor,
        // because it is a required element.
        composite.encodeLongElement(desc, 0, uploadCreateRequest.totalSizeBytes);
        composite.encodeIntElement(desc, 1, uploadCreateRequest.chunkSizeBytes);
        composite.encodeStringElement(desc, 2, uploadCreateRequest.mediaType);
        composite.encodeIntElement(desc, 3, uploadCreateRequest.keyGeneration);
        composite.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}

/*
 * Converts RecoveryBlobsResponse to and from a structure with one required element, blobs, whose
 * list serializer comes from RecoveryBlobsResponse.childSerializers. serialize writes the list
 * through that serializer. deserialize loops until the decoder signals the end, keeps the last
 * decoded list and sets the mask to 1 when the element appears. The mask constructor then rejects
 * a structure with no blobs key.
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

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RecoveryBlobsResponseSerializer implements GeneratedSerializer {
    public static final RecoveryBlobsResponseSerializer INSTANCE;
    private static SerialDescriptor descriptor;

    static {
        final RecoveryBlobsResponseSerializer instance = new RecoveryBlobsResponseSerializer();
        INSTANCE = instance;
        // There is one element, at index 0, and it is marked required.
        final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("app.zalmeza.android.data.api.RecoveryBlobsResponse", (GeneratedSerializer<?>)instance, 1);
        descriptor.addElement("blobs", false);
        RecoveryBlobsResponseSerializer.descriptor = (SerialDescriptor)descriptor;
    }
    
    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final RecoveryBlobsResponse recoveryBlobsResponse = (RecoveryBlobsResponse)value;
        Intrinsics.checkNotNullParameter(recoveryBlobsResponse, "value");
        final SerialDescriptor serialDescriptor = RecoveryBlobsResponseSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // The list serializer hands each entry to RecoveryBlobDtoSerializer.
        beginStructure.encodeSerializableElement(serialDescriptor, 0, RecoveryBlobsResponse.childSerializers[0], recoveryBlobsResponse.blobs);
        beginStructure.endStructure(serialDescriptor);
    }
    
    @Override
    public final KSerializer[] childSerializers() {
        // Reuses the same list serializer, so the descriptor's element matches what is encoded.
        return new KSerializer[] { RecoveryBlobsResponse.childSerializers[0] };
    }
    
    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor serialDescriptor = RecoveryBlobsResponseSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        final KSerializer[] childSerializers = RecoveryBlobsResponse.childSerializers;
        // This is only the loop flag. It becomes 0 once decodeElementIndex returns -1.
        int reading = 1;
        List<RecoveryBlobDto> blobs = null;
        int seenMask = 0;
        while (reading != 0) {
            final int index = beginStructure.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                // Any index other than -1 and 0 throws UnknownFieldException.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                blobs = (List<RecoveryBlobDto>)beginStructure.decodeSerializableElement(serialDescriptor, 0, childSerializers[0], (Object)blobs);
                // Plain assignment suffices because 0x1 is the only bit. An empty list still sets
                // it, so an empty blobs array is accepted.
                seenMask = 1;
            }
            else {
                reading = 0;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new RecoveryBlobsResponse(seenMask, blobs);
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return RecoveryBlobsResponseSerializer.descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}

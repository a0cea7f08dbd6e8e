/*
 * Converts FolderCreateRequest to and from kotlinx.serialization formats using four required
 * elements at indices 0 to 3. deserialize reads the elements in any order, sets one bit per
 * element and passes the mask to FolderCreateRequest's checking constructor, which rejects
 * incomplete input. serialize writes all four in index order. The descriptor, childSerializers and
 * the index branches must all keep the same order.
 */
package app.media2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class FolderCreateRequestSerializer implements GeneratedSerializer<FolderCreateRequest> {
    public static final FolderCreateRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        FolderCreateRequestSerializer folderCreateRequestSerializer = new FolderCreateRequestSerializer();
        INSTANCE = folderCreateRequestSerializer;
        // Declares four elements, so four addElement calls follow. Each false marks its element as
        // required.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.zalmeza.android.data.api.FolderCreateRequest", folderCreateRequestSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("name_ciphertext", false);
        pluginGeneratedSerialDescriptor.addElement("name_nonce", false);
        pluginGeneratedSerialDescriptor.addElement("is_singleton", false);
        pluginGeneratedSerialDescriptor.addElement("owner_envelope", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One StringSerializer is reused for the three string elements, with the boolean
        // serializer at index 2.
        return new KSerializer[]{stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, stringSerializer};
    }

    @Override
    public FolderCreateRequest deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String nameCiphertext = null;
        String nameNonce = null;
        String ownerEnvelope = null;
        boolean reading = true;
        // The default of false only stands when is_singleton is absent, and then the constructor
        // throws, so the default never reaches a built request.
        boolean isSingleton = false;
        int seen = 0;
        // Index -1 ends the loop, 0 to 3 each decode one field and set its bit, and anything else
        // throws UnknownFieldException. If the decoder returns an index twice, the later value
        // wins.
        while (reading) {
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                nameCiphertext = beginStructure.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                nameNonce = beginStructure.decodeStringElement(serialDescriptor, 1);
                seen |= 2;
            } else if (index == 2) {
                isSingleton = beginStructure.decodeBooleanElement(serialDescriptor, 2);
                seen |= 4;
            } else if (index != 3) {
                throw new UnknownFieldException(index);
            } else {
                ownerEnvelope = beginStructure.decodeStringElement(serialDescriptor, 3);
                seen |= 8;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The mask comes first here, unlike in the public constructor.
        return new FolderCreateRequest(seen, nameCiphertext, nameNonce, isSingleton, ownerEnvelope);
    }

    @Override
    public void serialize(Encoder encoder, FolderCreateRequest folderCreateRequest) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // All four elements are always written, the boolean at index 2 between the nonce and the
        // owner envelope.
        beginStructure.encodeStringElement(serialDescriptor, 0, folderCreateRequest.nameCiphertext);
        beginStructure.encodeStringElement(serialDescriptor, 1, folderCreateRequest.nameNonce);
        beginStructure.encodeBooleanElement(serialDescriptor, 2, folderCreateRequest.isSingleton);
        beginStructure.encodeStringElement(serialDescriptor, 3, folderCreateRequest.ownerEnvelope);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}

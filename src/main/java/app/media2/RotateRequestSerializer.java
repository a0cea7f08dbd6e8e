/*
 * Converts RotateRequest to and from kotlinx.serialization formats, with new_generation at index 0
 * and envelopes at index 1, both required. The envelopes element goes through the list serializer
 * held in RotateRequest.childSerializers, so every path uses that one instance. deserialize builds
 * a seen mask and RotateRequest's checking constructor rejects input that lacks either element.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import java.util.List;

public final class RotateRequestSerializer implements GeneratedSerializer<RotateRequest> {
    public static final RotateRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RotateRequestSerializer rotateRequestSerializer = new RotateRequestSerializer();
        INSTANCE = rotateRequestSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.zalmeza.android.data.api.RotateRequest", rotateRequestSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("new_generation", false);
        pluginGeneratedSerialDescriptor.addElement("envelopes", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Index 1 is taken from RotateRequest's table rather than built again, so it stays the
        // same serializer that deserialize and serialize use.
        return new KSerializer[]{IntSerializer.INSTANCE, RotateRequest.childSerializers[1]};
    }

    @Override
    public RotateRequest deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        KSerializer[] serializers = RotateRequest.childSerializers;
        List envelopes = null;
        boolean reading = true;
        int seen = 0;
        int newGeneration = 0;
        // Index -1 ends the loop, 0 and 1 decode their elements and set their bits, and any other
        // index throws UnknownFieldException.
        while (reading) {
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                newGeneration = beginStructure.decodeIntElement(serialDescriptor, 0);
                seen |= 1;
            } else if (index != 1) {
                throw new UnknownFieldException(index);
            } else {
                // The previously decoded list is passed in as the old value. It is null the first
                // time this element appears.
                envelopes = beginStructure.decodeSerializableElement(serialDescriptor, 1, serializers[1], envelopes);
                seen |= 2;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // If envelopes is null here, its bit is clear and the constructor throws.
        return new RotateRequest(seen, newGeneration, envelopes);
    }

    @Override
    public void serialize(Encoder encoder, RotateRequest rotateRequest) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeIntElement(serialDescriptor, 0, rotateRequest.newGeneration);
        // Both elements are written every time, and the envelope list goes through the same list
        // serializer used for decoding.
        beginStructure.encodeSerializableElement(serialDescriptor, 1, RotateRequest.childSerializers[1], rotateRequest.envelopes);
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

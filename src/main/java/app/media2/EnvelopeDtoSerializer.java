/*
 * Converts EnvelopeDto to and from kotlinx.serialization formats. The single INSTANCE owns a
 * static descriptor that lists key_generation and sealed_key as required. deserialize accepts the
 * elements in whatever order the decoder returns them, records each one in a bitmask and leaves
 * the completeness check to EnvelopeDto's checking constructor. serialize always writes both
 * elements in index order.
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
import kotlinx.serialization.internal.StringSerializer;

public final class EnvelopeDtoSerializer implements GeneratedSerializer<EnvelopeDto> {
    public static final EnvelopeDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        EnvelopeDtoSerializer envelopeDtoSerializer = new EnvelopeDtoSerializer();
        INSTANCE = envelopeDtoSerializer;
        // The element count of 2 must match the addElement calls below. Each false marks its
        // element as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.zalmeza.android.data.api.EnvelopeDto", envelopeDtoSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("key_generation", false);
        pluginGeneratedSerialDescriptor.addElement("sealed_key", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Order must follow the element indices: an int at 0 and a string at 1.
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public EnvelopeDto deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String sealedKey = null;
        boolean reading = true;
        int seen = 0;
        int keyGeneration = 0;
        // Index -1 ends the loop, 0 and 1 decode their fields and any other index throws
        // UnknownFieldException. Input carrying only sealed_key leaves seen at 2, so the
        // constructor reports key_generation as missing.
        while (reading) {
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                keyGeneration = beginStructure.decodeIntElement(serialDescriptor, 0);
                seen |= 1;
            } else if (index != 1) {
                throw new UnknownFieldException(index);
            } else {
                sealedKey = beginStructure.decodeStringElement(serialDescriptor, 1);
                seen |= 2;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // keyGeneration keeps its default of 0 only when it was never read, and in that case the
        // constructor throws.
        return new EnvelopeDto(sealedKey, seen, keyGeneration);
    }

    @Override
    public void serialize(Encoder encoder, EnvelopeDto envelopeDto) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Both elements are written every time, in index order.
        beginStructure.encodeIntElement(serialDescriptor, 0, envelopeDto.keyGeneration);
        beginStructure.encodeStringElement(serialDescriptor, 1, envelopeDto.sealedKey);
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

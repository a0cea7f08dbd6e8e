/*
 * Converts RotationEnvelopeDto to and from kotlinx.serialization formats as two required strings,
 * grantee_id at index 0 and sealed_key at index 1. deserialize reads them in any order, records
 * each in a bitmask and lets RotationEnvelopeDto's checking constructor reject incomplete input.
 * serialize writes both in index order. RotateRequest's list serializer calls this INSTANCE for
 * each envelope.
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

public final class RotationEnvelopeDtoSerializer implements GeneratedSerializer<RotationEnvelopeDto> {
    public static final RotationEnvelopeDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RotationEnvelopeDtoSerializer rotationEnvelopeDtoSerializer = new RotationEnvelopeDtoSerializer();
        INSTANCE = rotationEnvelopeDtoSerializer;
        // Declares 2 elements to match the two addElement calls below. Both are marked as not
        // optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.zalmeza.android.data.api.RotationEnvelopeDto", rotationEnvelopeDtoSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("grantee_id", false);
        pluginGeneratedSerialDescriptor.addElement("sealed_key", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One StringSerializer serves both elements, at indices 0 and 1.
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public RotationEnvelopeDto deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String granteeId = null;
        String sealedKey = null;
        boolean reading = true;
        int seen = 0;
        // Index -1 ends the loop and any index other than 0 or 1 throws UnknownFieldException.
        // Input with only grantee_id leaves seen at 1, so the constructor reports sealed_key as
        // missing.
        while (reading) {
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                granteeId = beginStructure.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            } else if (index != 1) {
                throw new UnknownFieldException(index);
            } else {
                sealedKey = beginStructure.decodeStringElement(serialDescriptor, 1);
                seen |= 2;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The mask comes first, and the constructor runs the completeness check after endStructure
        // has finished.
        return new RotationEnvelopeDto(seen, granteeId, sealedKey);
    }

    @Override
    public void serialize(Encoder encoder, RotationEnvelopeDto rotationEnvelopeDto) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Both strings are always written, in index order.
        beginStructure.encodeStringElement(serialDescriptor, 0, rotationEnvelopeDto.granteeId);
        beginStructure.encodeStringElement(serialDescriptor, 1, rotationEnvelopeDto.sealedKey);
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

/*
 * Encodes and decodes ReplaceRecoveryBlobRequest as a two-element structure: a password string at
 * index 0 and a recovery blob at index 1. The blob is written and read through
 * RecoveryBlobDtoSerializer. The static block creates INSTANCE and a descriptor that marks both
 * elements as required. Decoding loops over element indices, sets bit 1 for the password and bit 2
 * for the blob, and hands the resulting mask and both values to the request's constructor.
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
import kotlin.jvm.internal.Intrinsics;

public final class ReplaceRecoveryBlobRequestSerializer implements GeneratedSerializer {
    public static final ReplaceRecoveryBlobRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ReplaceRecoveryBlobRequestSerializer replacerecoveryblobrequestserializer = new ReplaceRecoveryBlobRequestSerializer();
        INSTANCE = replacerecoveryblobrequestserializer;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("app.zalmeza.android.data.api.ReplaceRecoveryBlobRequest", replacerecoveryblobrequestserializer, 2);
        pluginDescriptor.addElement("password", false);
        // The serial name is blob, and serialize reads the value's blob field for this element.
        pluginDescriptor.addElement("blob", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        RecoveryBlobDto recoveryBlob;
        ReplaceRecoveryBlobRequest value = (ReplaceRecoveryBlobRequest) object;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeStringElement(desc, 0, value.password);
        recoveryBlob = value.blob;
        // The nested blob is delegated to RecoveryBlobDtoSerializer, which writes it as its own
        // structure inside this one.
        output.encodeSerializableElement(desc, 1, RecoveryBlobDtoSerializer.INSTANCE, recoveryBlob);
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index order matches the descriptor: the string first, then the blob serializer.
        return new KSerializer[]{StringSerializer.INSTANCE, RecoveryBlobDtoSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        String password = null;
        int reading = 1;
        int seenMask = 0;
        RecoveryBlobDto recoveryBlob = null;
        // The loop stops on -1 from decodeElementIndex. With both elements present the mask ends
        // as 1 | 2 = 3; an absent element leaves its bit clear.
        while (reading != 0) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                reading = 0;
            } else if (index == 0) {
                password = input.decodeStringElement(desc, 0);
                seenMask |= 1;
            } else if (index == 1) {
                // When the key repeats, the previously decoded blob is passed as the old value.
                recoveryBlob = input.decodeSerializableElement(desc, 1, RecoveryBlobDtoSerializer.INSTANCE, recoveryBlob);
                seenMask |= 2;
            } else {
                // Indices other than 0 and 1 are outside the descriptor and abort decoding.
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        return new ReplaceRecoveryBlobRequest(seenMask, password, recoveryBlob);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}

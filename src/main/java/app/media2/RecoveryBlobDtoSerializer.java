package app.media2;

import kotlin.collections.MapsKt;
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

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serializer for RecoveryBlobDto. Indices 0 to 4 follow the addElement order below and must stay
 * in step with the field bits in the RecoveryBlobDto constructor.
 */
public final class RecoveryBlobDtoSerializer implements GeneratedSerializer {
    public static final RecoveryBlobDtoSerializer INSTANCE;
    private static SerialDescriptor descriptor;

    static {
        final RecoveryBlobDtoSerializer instance = new RecoveryBlobDtoSerializer();
        INSTANCE = instance;
        final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("app.zalmeza.android.data.api.RecoveryBlobDto", (GeneratedSerializer<?>)instance, 5);
        descriptor.addElement("kind", false);
        descriptor.addElement("salt", false);
        descriptor.addElement("nonce", false);
        descriptor.addElement("ciphertext", false);
        // Only kdf_params is optional (true); the four strings are required.
        descriptor.addElement("kdf_params", true);
        RecoveryBlobDtoSerializer.descriptor = (SerialDescriptor)descriptor;
    }
    
    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final RecoveryBlobDto recoveryBlobDto = (RecoveryBlobDto)o;
        Intrinsics.checkNotNullParameter(recoveryBlobDto, "value");
        final SerialDescriptor serialDescriptor = RecoveryBlobDtoSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeStringElement(serialDescriptor, 0, recoveryBlobDto.kind);
        beginStructure.encodeStringElement(serialDescriptor, 1, recoveryBlobDto.salt);
        beginStructure.encodeStringElement(serialDescriptor, 2, recoveryBlobDto.nonce);
        beginStructure.encodeStringElement(serialDescriptor, 3, recoveryBlobDto.ciphertext);
        // kdf_params is skipped while it still holds its empty default
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(recoveryBlobDto.kdfParams, MapsKt.emptyMap())) {
            // This is written when the format encodes defaults or the map differs from the empty
            // one. An absent key decodes back to the empty map, so a round trip gives an equal
            // object.
            beginStructure.encodeSerializableElement(serialDescriptor, 4, RecoveryBlobDto.childSerializers[4], recoveryBlobDto.kdfParams);
        }
        beginStructure.endStructure(serialDescriptor);
    }
    
    @Override
    public final KSerializer[] childSerializers() {
        // The map serializer is taken from RecoveryBlobDto, so this list and serialize use the
        // same instance.
        final KSerializer kSerializer = RecoveryBlobDto.childSerializers[4];
        final StringSerializer instance = StringSerializer.INSTANCE;
        return new KSerializer[] { (KSerializer)instance, (KSerializer)instance, (KSerializer)instance, (KSerializer)instance, kSerializer };
    }
    
    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor serialDescriptor = RecoveryBlobDtoSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        final KSerializer[] childSerializers = RecoveryBlobDto.childSerializers;
        Map<String, String> map = null;
        String s = null;
        String s2 = null;
        String s3 = null;
        String s4 = null;
        int n = 1;
        int i = 0;
        while (n != 0) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // Loops until decodeElementIndex returns -1. Each case sets bit 1 << index, so all
            // five keys give 0x1F and a payload without kdf_params gives 0x0F.
            switch (decodeElementIndex) {
                default: {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                case 4: {
                    // The map read so far is passed as the previous value, so a repeated
                    // kdf_params key is handed the earlier one.
                    map = (Map<String, String>)beginStructure.decodeSerializableElement(serialDescriptor, 4, childSerializers[4], (Object)map);
                    i |= 0x10;
                    break;
                }
                case 3: {
                    s = beginStructure.decodeStringElement(serialDescriptor, 3);
                    i |= 0x8;
                    break;
                }
                case 2: {
                    s2 = beginStructure.decodeStringElement(serialDescriptor, 2);
                    i |= 0x4;
                    break;
                }
                case 1: {
                    s3 = beginStructure.decodeStringElement(serialDescriptor, 1);
                    i |= 0x2;
                    break;
                }
                case 0: {
                    s4 = beginStructure.decodeStringElement(serialDescriptor, 0);
                    i |= 0x1;
                    break;
                }
                case -1: {
                    n = 0;
                    break;
                }
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The locals are out of order: s4 is kind, s3 salt, s2 nonce and s ciphertext. The
        // constructor takes them in element order.
        return new RecoveryBlobDto(i, s4, s3, s2, s, map);
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return RecoveryBlobDtoSerializer.descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}

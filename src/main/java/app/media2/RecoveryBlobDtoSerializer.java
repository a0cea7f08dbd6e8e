/*
 * Converts RecoveryBlobDto to and from a five-element structure of four required strings and an
 * optional kdf_params map. The map serializer lives in RecoveryBlobDto.childSerializers and is
 * reused here for encoding, decoding and the child list, so all three agree. serialize drops an
 * empty map, and deserialize leaves the bit clear when the key is missing, after which the mask
 * constructor restores an empty map. An empty map therefore survives a round trip. The shared
 * descriptor comes from the static block.
 */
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

public final class RecoveryBlobDtoSerializer implements GeneratedSerializer {
    public static final RecoveryBlobDtoSerializer INSTANCE;
    private static SerialDescriptor descriptor;

    static {
        final RecoveryBlobDtoSerializer instance = new RecoveryBlobDtoSerializer();
        INSTANCE = instance;
        // Element indices follow the addElement order, from kind at 0 through kdf_params at 4.
        // Only kdf_params is marked optional.
        final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("app.zalmeza.android.data.api.RecoveryBlobDto", (GeneratedSerializer<?>)instance, 5);
        descriptor.addElement("kind", false);
        descriptor.addElement("salt", false);
        descriptor.addElement("nonce", false);
        descriptor.addElement("ciphertext", false);
        descriptor.addElement("kdf_params", true);
        RecoveryBlobDtoSerializer.descriptor = (SerialDescriptor)descriptor;
    }
    
    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final RecoveryBlobDto recoveryBlobDto = (RecoveryBlobDto)value;
        Intrinsics.checkNotNullParameter(recoveryBlobDto, "value");
        final SerialDescriptor serialDescriptor = RecoveryBlobDtoSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeStringElement(serialDescriptor, 0, recoveryBlobDto.kind);
        beginStructure.encodeStringElement(serialDescriptor, 1, recoveryBlobDto.salt);
        beginStructure.encodeStringElement(serialDescriptor, 2, recoveryBlobDto.nonce);
        beginStructure.encodeStringElement(serialDescriptor, 3, recoveryBlobDto.ciphertext);
        // kdf_params is skipped while it still holds its empty default
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(recoveryBlobDto.kdfParams, MapsKt.emptyMap())) {
            beginStructure.encodeSerializableElement(serialDescriptor, 4, RecoveryBlobDto.childSerializers[4], recoveryBlobDto.kdfParams);
        }
        beginStructure.endStructure(serialDescriptor);
    }
    
    @Override
    public final KSerializer[] childSerializers() {
        // Slot 4 comes from RecoveryBlobDto. The string slots there are null, so StringSerializer
        // fills them here.
        final KSerializer kSerializer = RecoveryBlobDto.childSerializers[4];
        final StringSerializer instance = StringSerializer.INSTANCE;
        return new KSerializer[] { (KSerializer)instance, (KSerializer)instance, (KSerializer)instance, (KSerializer)instance, kSerializer };
    }
    
    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor serialDescriptor = RecoveryBlobDtoSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // This is the same array the encoder used, so both directions share the one map
        // serializer.
        final KSerializer[] childSerializers = RecoveryBlobDto.childSerializers;
        Map<String, String> kdfParams = null;
        String ciphertext = null;
        String nonce = null;
        String salt = null;
        String kind = null;
        int reading = 1;
        int seenMask = 0;
        while (reading != 0) {
            final int index = beginStructure.decodeElementIndex(serialDescriptor);
            switch (index) {
                default: {
                    throw new UnknownFieldException(index);
                }
                case 4: {
                    kdfParams = (Map<String, String>)beginStructure.decodeSerializableElement(serialDescriptor, 4, childSerializers[4], (Object)kdfParams);
                    // Bit 0x10 records that kdf_params was present, even if the decoded map is
                    // empty.
                    seenMask |= 0x10;
                    break;
                }
                case 3: {
                    ciphertext = beginStructure.decodeStringElement(serialDescriptor, 3);
                    seenMask |= 0x8;
                    break;
                }
                case 2: {
                    nonce = beginStructure.decodeStringElement(serialDescriptor, 2);
                    seenMask |= 0x4;
                    break;
                }
                case 1: {
                    salt = beginStructure.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 0x2;
                    break;
                }
                case 0: {
                    // Bits 0x1 through 0x8 cover the four required strings. The constructor checks
                    // them together with mask & 0xF.
                    kind = beginStructure.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 0x1;
                    break;
                }
                case -1: {
                    // -1 means the decoder has no more elements.
                    reading = 0;
                    break;
                }
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The constructor takes the locals in element order.
        return new RecoveryBlobDto(seenMask, kind, salt, nonce, ciphertext, kdfParams);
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

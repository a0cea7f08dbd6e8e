/*
 * Hand-written form of a generated kotlinx.serialization serializer for FolderDto, exposed as the
 * singleton INSTANCE. The static descriptor lists nine JSON-style element names whose indices 0 to
 * 8 tie together the encode calls, childSerializers, the decode switch and the bit positions in
 * FolderDto's seen mask. serialize writes the seven required elements and omits zero counts unless
 * the format asks for defaults. deserialize collects elements in any order, records which ones
 * arrived, and leaves the check for missing required fields to the FolderDto constructor.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class FolderDtoSerializer implements GeneratedSerializer {
    public static final FolderDtoSerializer INSTANCE;
    /**
     * Built once in the static block. The order of addElement calls fixes each element's index, so
     * reordering them would shift every index and bit used below.
     */
    private static final SerialDescriptor descriptor;

    static {
        FolderDtoSerializer folderDtoSerializer = new FolderDtoSerializer();
        INSTANCE = folderDtoSerializer;
        // The second argument of addElement is the optional flag: only media_count and grant_count
        // are optional, which is why the constructor accepts seen without bits 128 and 256.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("app.zalmeza.android.data.api.FolderDto", folderDtoSerializer, 9);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("owner_id", false);
        serialDescriptor.addElement("name_ciphertext", false);
        serialDescriptor.addElement("name_nonce", false);
        serialDescriptor.addElement("is_singleton", false);
        serialDescriptor.addElement("current_generation", false);
        serialDescriptor.addElement("rotation_pending", false);
        serialDescriptor.addElement("media_count", true);
        serialDescriptor.addElement("grant_count", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        FolderDto folder = (FolderDto) value;
        Intrinsics.checkNotNullParameter(folder, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);

        output.encodeStringElement(desc, 0, folder.id);
        output.encodeStringElement(desc, 1, folder.ownerId);
        output.encodeStringElement(desc, 2, folder.nameCiphertext);
        output.encodeStringElement(desc, 3, folder.nameNonce);
        output.encodeBooleanElement(desc, 4, folder.isSingleton);
        output.encodeIntElement(desc, 5, folder.currentGeneration);
        output.encodeBooleanElement(desc, 6, folder.rotationPending);

        // The optional counters are skipped while they hold their default of 0
        if (output.shouldEncodeElementDefault(desc, 7)  ||  folder.mediaCount != 0) {
            output.encodeIntElement(desc, 7, folder.mediaCount);
        }
        if (output.shouldEncodeElementDefault(desc, 8)  ||  folder.grantCount != 0) {
            output.encodeIntElement(desc, 8, folder.grantCount);
        }
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[9];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;

        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        serializers[3] = stringSerializer;
        serializers[4] = BooleanSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        serializers[5] = intSerializer;
        serializers[6] = BooleanSerializer.INSTANCE;
        serializers[7] = intSerializer;
        serializers[8] = intSerializer;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);

        int seen = 0;
        String id = null;
        String ownerId = null;
        String nameCiphertext = null;
        String nameNonce = null;
        // Placeholder values: a missing required field makes the constructor throw before these
        // reach an object, and missing counts are replaced by 0 there.
        int grantCount = 0;
        int currentGeneration = 0;
        int mediaCount = 0;
        boolean isSingleton = false;
        boolean loop = true;
        boolean rotationPending = false;

        while (loop) {
            int index = input.decodeElementIndex(desc);

            switch (index) {
                case -1: {
                    loop = false;
                    break;
                }
                case 0: {
                    id = input.decodeStringElement(desc, 0);
                    seen |= 1;

                    break;
                }
                case 1: {
                    ownerId = input.decodeStringElement(desc, 1);
                    seen |= 2;

                    break;
                }
                case 2: {
                    nameCiphertext = input.decodeStringElement(desc, 2);
                    seen |= 4;

                    break;
                }
                case 3: {
                    nameNonce = input.decodeStringElement(desc, 3);
                    seen |= 8;

                    break;
                }
                case 4: {
                    isSingleton = input.decodeBooleanElement(desc, 4);
                    seen |= 16;

                    break;
                }
                case 5: {
                    currentGeneration = input.decodeIntElement(desc, 5);
                    seen |= 32;

                    break;
                }
                case 6: {
                    rotationPending = input.decodeBooleanElement(desc, 6);
                    seen |= 64;

                    break;
                }
                case 7: {
                    mediaCount = input.decodeIntElement(desc, 7);
                    seen |= 128;

                    break;
                }
                case 8: {
                    grantCount = input.decodeIntElement(desc, 8);
                    seen |= 256;

                    break;
                }
                default: {

                    // Any index other than -1 and 0 to 8 is rejected rather than skipped.
                    throw new UnknownFieldException(index);
                }
            }
        }
        input.endStructure(desc);
        // Validation of required fields and the defaults for absent ones happen in this
        // constructor.
        return new FolderDto(seen, id, ownerId, nameCiphertext, nameNonce, isSingleton, currentGeneration, rotationPending, mediaCount, grantCount);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // FolderDto has no type parameters, so this defers to the interface's default
        // implementation.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}

/*
 * Singleton kotlinx.serialization serializer for FolderListDto with one required element, folders.
 * Encoding and decoding both take the list serializer from FolderListDto.childSerializers[0],
 * which wraps FolderDtoSerializer for each item. Deserialization records in a bitmask whether
 * folders arrived and leaves the missing-field check to the FolderListDto constructor.
 */
package app.media2;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;

public final class FolderListDtoSerializer implements GeneratedSerializer {
    public static final FolderListDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        FolderListDtoSerializer folderListDtoSerializer = new FolderListDtoSerializer();
        INSTANCE = folderListDtoSerializer;
        // One element, marked not optional, so an input without folders produces seen 0 and the
        // constructor throws.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("app.zalmeza.android.data.api.FolderListDto", folderListDtoSerializer, 1);
        serialDescriptor.addElement("folders", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        FolderListDto folderList = (FolderListDto) value;
        Intrinsics.checkNotNullParameter(folderList, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);

        // Goes through encodeSerializableElement because the list is encoded with the
        // ArrayListSerializer wrapper, item by item with FolderDtoSerializer.
        output.encodeSerializableElement(desc, 0, FolderListDto.childSerializers[0], folderList.folders);
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Returns a fresh array that still holds the same shared list serializer instance.
        return new KSerializer[]{FolderListDto.childSerializers[0]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);

        KSerializer[] serializers = FolderListDto.childSerializers;
        List folders = null;

        boolean loop = true;
        int seen = 0;
        while (loop) {
            int index = input.decodeElementIndex(desc);

            if (index == -1) {
                loop = false;
            } else if (index == 0) {
                // The value decoded so far is passed as the previous value, so if folders appears
                // more than once the decoder receives the earlier list.
                folders = input.decodeSerializableElement(desc, 0, serializers[0], folders);
                seen |= 1;

            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // When the input has no folders element, folders is still null and seen is 0, and the
        // constructor rejects it.
        return new FolderListDto(seen, folders);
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

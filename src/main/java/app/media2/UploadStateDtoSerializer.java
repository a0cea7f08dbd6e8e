/*
 * Encodes and decodes UploadStateDto, a record with an id, a chunk count, lists of received and
 * missing chunks, a status string and a thumbnail-received flag. All six keys are required. The
 * two list elements have no serializers of their own here: childSerializers, deserialize and
 * serialize all take entries 2 and 3 of the static UploadStateDto.childSerializers array, so that
 * array must keep those positions aligned with this descriptor. deserialize gathers values and a
 * seen mask and passes them, mask first, to UploadStateDto's seven-argument constructor.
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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class UploadStateDtoSerializer implements GeneratedSerializer {
    public static final UploadStateDtoSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        UploadStateDtoSerializer uploadStateDtoSerializer = new UploadStateDtoSerializer();
        INSTANCE = uploadStateDtoSerializer;
        // The count of 6 matches the six addElement calls; every element is added with false,
        // meaning required.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("app.zalmeza.android.data.api.UploadStateDto", uploadStateDtoSerializer, 6);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("chunk_count", false);
        serialDescriptor.addElement("received_chunks", false);
        serialDescriptor.addElement("missing_chunks", false);
        serialDescriptor.addElement("status", false);
        serialDescriptor.addElement("thumb_received", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Reuses entries 2 and 3 of the shared array, so received_chunks and missing_chunks use
        // the same serializers on every path.
        KSerializer[] childSerializers = UploadStateDto.childSerializers;
        KSerializer receivedSerializer = childSerializers[2];
        KSerializer missingSerializer = childSerializers[3];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, IntSerializer.INSTANCE, receivedSerializer, missingSerializer, stringSerializer, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(desc);
        // Read once before the loop and used for both list indexes.
        KSerializer[] childSerializers = UploadStateDto.childSerializers;
        String id = null;
        List receivedChunks = null;
        List missingChunks = null;
        String status = null;
        int chunkCount = 0;
        // Gets one bit per index; for example, all six keys present give 63.
        int seenMask = 0;
        boolean reading = true;
        boolean thumbReceived = false;
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = composite.decodeStringElement(desc, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    chunkCount = composite.decodeIntElement(desc, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    // Decodes with the shared serializer for index 2; the earlier list is passed
                    // as the previous value and the result is assigned back.
                    receivedChunks = composite.decodeSerializableElement(desc, 2, childSerializers[2], receivedChunks);
                    seenMask |= 4;
                    break;
                case 3:
                    missingChunks = composite.decodeSerializableElement(desc, 3, childSerializers[3], missingChunks);
                    seenMask |= 8;
                    break;
                case 4:
                    status = composite.decodeStringElement(desc, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    thumbReceived = composite.decodeBooleanElement(desc, 5);
                    seenMask |= 32;
                    break;
                default:
                    // Any index other than -1 or 0 to 5 throws UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);
        // Keys that never appeared leave null, 0 or false in these locals; only the mask records
        // which were actually read.
        return new UploadStateDto(seenMask, id, chunkCount, receivedChunks, missingChunks, status, thumbReceived);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UploadStateDto uploadStateDto = (UploadStateDto) value;
        Intrinsics.checkNotNullParameter(uploadStateDto, "value");
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeStringElement(desc, 0, uploadStateDto.id);
        composite.encodeIntElement(desc, 1, uploadStateDto.chunkCount);
        // Fetched again so the lists are written with the same serializers used for decoding.
        KSerializer[] childSerializers = UploadStateDto.childSerializers;
        composite.encodeSerializableElement(desc, 2, childSerializers[2], uploadStateDto.receivedChunks);
        composite.encodeSerializableElement(desc, 3, childSerializers[3], uploadStateDto.missingChunks);
        composite.encodeStringElement(desc, 4, uploadStateDto.status);
        // The flag is written even when false, like every other element here, since all six are
        // required.
        composite.encodeBooleanElement(desc, 5, uploadStateDto.thumbReceived);
        composite.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}

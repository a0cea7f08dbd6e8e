/*
 * Converts MediaDto to and from any kotlinx.serialization format using a fixed eleven-element
 * descriptor. serialize writes the elements by index in descriptor order, skipping the optional
 * duration when it is null and defaults are not requested. deserialize takes the elements in
 * whatever order the decoder yields them and records each one as a bit in a mask. It then hands
 * the values and the mask to the MediaDto constructor, which rejects incomplete input. The single
 * INSTANCE and the static descriptor serve both directions as well as MediaDto's missing-field
 * check.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;

public final class MediaDtoSerializer implements GeneratedSerializer {
    public static final MediaDtoSerializer INSTANCE = new MediaDtoSerializer();
    private static final SerialDescriptor descriptor;

    static { PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("app.zalmeza.android.data.api.MediaDto", INSTANCE, 11);
        // Element order fixes the indices used in serialize, deserialize and childSerializers, and
        // the bit each element sets in the mask (index i sets 1 << i). Reordering these calls
        // without changing the others would misassign fields. The element names are the wire keys.
        desc.addElement("id", false); desc.addElement("folder_id", false); desc.addElement("key_generation", false);
        desc.addElement("media_type", false); desc.addElement("crypto_header", false); desc.addElement("thumb_crypto_header", false);
        // duration_ms is the only element flagged optional, which matches the constructor's mask
        // leaving out bit 256.
        desc.addElement("size_bytes", false); desc.addElement("chunk_size_bytes", false); desc.addElement("duration_ms", true);
        desc.addElement("width", false); desc.addElement("height", false);
        descriptor = desc; }

    @Override public final void serialize(Encoder encoder, Object value) {
        MediaDto mediaDto = (MediaDto) value;
        // A null value is rejected before any structure is opened.
        Intrinsics.checkNotNullParameter(mediaDto, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeStringElement(desc, 0, mediaDto.id);
        output.encodeStringElement(desc, 1, mediaDto.folderId);
        output.encodeIntElement(desc, 2, mediaDto.keyGeneration);
        output.encodeStringElement(desc, 3, mediaDto.mediaType);
        output.encodeStringElement(desc, 4, mediaDto.cryptoHeader);
        output.encodeStringElement(desc, 5, mediaDto.thumbCryptoHeader);
        output.encodeLongElement(desc, 6, mediaDto.sizeBytes);
        output.encodeIntElement(desc, 7, mediaDto.chunkSizeBytes);
        // The optional duration is written when present or when the encoder asks for it
        boolean encodeDefaults = output.shouldEncodeElementDefault(desc, 8);
        Integer durationMs = mediaDto.durationMs;
        if (encodeDefaults || durationMs != null) {
            output.encodeNullableSerializableElement(desc, 8, IntSerializer.INSTANCE, durationMs);
        }
        output.encodeIntElement(desc, 9, mediaDto.width);
        output.encodeIntElement(desc, 10, mediaDto.height);
        // endStructure must follow the last element so the format can close the object.
        output.endStructure(desc);
    }

    @Override public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        KSerializer nullableInt = BuiltinSerializersKt.getNullable(intSerializer);
        // The entries line up with descriptor indices 0 to 10; index 8 is the nullable int wrapper
        // used for duration.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, intSerializer, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, intSerializer, nullableInt, intSerializer, intSerializer};
    }

    @Override public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        String id = null; String folderId = null; String mediaType = null; String cryptoHeader = null; String thumbCryptoHeader = null;
        // Primitives start at zero and strings at null. These placeholders only reach MediaDto in
        // cases where its mask check throws, except durationMs, whose null is its real default.
        Integer durationMs = null; int seen = 0; int chunkSizeBytes = 0; int width = 0; int keyGeneration = 0; int height = 0; long sizeBytes = 0L; boolean reading = true;
        while (reading) {
            // The decoder returns element indices until it returns -1 at the end of the structure.
            // A repeated element overwrites the earlier value and sets the same bit again.
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1: reading = false; break;
                case 0: id = input.decodeStringElement(desc, 0); seen |= 1; break;
                case 1: folderId = input.decodeStringElement(desc, 1); seen |= 2; break;
                case 2: keyGeneration = input.decodeIntElement(desc, 2); seen |= 4; break;
                case 3: mediaType = input.decodeStringElement(desc, 3); seen |= 8; break;
                case 4: cryptoHeader = input.decodeStringElement(desc, 4); seen |= 16; break;
                case 5: thumbCryptoHeader = input.decodeStringElement(desc, 5); seen |= 32; break;
                case 6: sizeBytes = input.decodeLongElement(desc, 6); seen |= 64; break;
                case 7: chunkSizeBytes = input.decodeIntElement(desc, 7); seen |= 128; break;
                // The current durationMs is passed as the previous value. An explicit null still
                // sets bit 256, so the field ends up null in that case as well.
                case 8: durationMs = input.decodeNullableSerializableElement(desc, 8, IntSerializer.INSTANCE, durationMs); seen |= 256; break;
                case 9: width = input.decodeIntElement(desc, 9); seen |= 512; break;
                case 10: height = input.decodeIntElement(desc, 10); seen |= 1024; break;
                // Any index outside 0 to 10 aborts decoding with UnknownFieldException.
                default: throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // Completeness is not checked here; the constructor compares seen against its required
        // mask.
        return new MediaDto(seen, id, folderId, keyGeneration, mediaType, cryptoHeader, thumbCryptoHeader, sizeBytes, chunkSizeBytes, durationMs, width, height);
    }

    @Override public final SerialDescriptor getDescriptor() { return descriptor; }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}

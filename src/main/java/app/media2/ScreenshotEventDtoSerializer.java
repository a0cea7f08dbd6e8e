/*
 * Singleton kotlinx.serialization serializer for ScreenshotEventDto with two required string
 * elements, media_id and detected_at. serialize always writes both in index order. deserialize
 * reads them in whatever order the input gives, sets one bit for each element found, and leaves
 * the required-field check to the ScreenshotEventDto constructor.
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

public final class ScreenshotEventDtoSerializer implements GeneratedSerializer {
    public static final ScreenshotEventDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ScreenshotEventDtoSerializer screenshotEventDtoSerializer = new ScreenshotEventDtoSerializer();
        INSTANCE = screenshotEventDtoSerializer;
        // Both elements are marked not optional, and their indices 0 and 1 match the bits 1 and 2
        // checked by the constructor.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("app.zalmeza.android.data.api.ScreenshotEventDto", screenshotEventDtoSerializer, 2);
        serialDescriptor.addElement("media_id", false);
        serialDescriptor.addElement("detected_at", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast fails for any other type. Neither field is skipped, because neither has a
        // default.
        ScreenshotEventDto event = (ScreenshotEventDto) value;
        Intrinsics.checkNotNullParameter(event, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);

        output.encodeStringElement(desc, 0, event.mediaId);
        output.encodeStringElement(desc, 1, event.detectedAt);
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One shared StringSerializer for both positions, in descriptor order.
        KSerializer[] serializers = new KSerializer[2];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);

        // seen starts at 0 and gains bit 1 for media_id and bit 2 for detected_at. An input with
        // only media_id ends at 1, and the constructor throws.
        int seen = 0;
        String mediaId = null;
        String detectedAt = null;
        boolean loop = true;
        while (loop) {

            // -1 marks the end of the structure; any other index outside 0 and 1 raises
            // UnknownFieldException.
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                loop = false;
            } else if (index == 0) {
                mediaId = input.decodeStringElement(desc, 0);
                seen |= 1;

            } else if (index == 1) {
                detectedAt = input.decodeStringElement(desc, 1);
                seen |= 2;

            } else {
                throw new UnknownFieldException(index);
            }

        }
        input.endStructure(desc);
        // Any field still null here has a clear bit in seen, so the constructor rejects it instead
        // of storing null.
        return new ScreenshotEventDto(seen, mediaId, detectedAt);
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

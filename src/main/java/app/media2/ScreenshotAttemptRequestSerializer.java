/*
 * Singleton kotlinx.serialization serializer for ScreenshotAttemptRequest, whose single element
 * platform is optional. Encoding omits platform when it equals "android", unless the format asks
 * for defaults, so a default request can encode as an empty structure. Decoding reads platform if
 * present and records that in a bitmask. The ScreenshotAttemptRequest constructor then puts
 * "android" back when platform was missing, so an encode and decode round trip keeps the value.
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

public final class ScreenshotAttemptRequestSerializer implements GeneratedSerializer {
    public static final ScreenshotAttemptRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ScreenshotAttemptRequestSerializer screenshotAttemptRequestSerializer = new ScreenshotAttemptRequestSerializer();
        INSTANCE = screenshotAttemptRequestSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("app.zalmeza.android.data.api.ScreenshotAttemptRequest", screenshotAttemptRequestSerializer, 1);
        // Marked optional, so input without platform is accepted and yields seen 0.
        serialDescriptor.addElement("platform", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ScreenshotAttemptRequest request = (ScreenshotAttemptRequest) value;
        Intrinsics.checkNotNullParameter(request, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);

        // The platform is only written when defaults are encoded or it differs from the default
        if (output.shouldEncodeElementDefault(desc, 0)  ||  !Intrinsics.areEqual(request.platform, "android")) {
            // For example, a request with platform "ios" is always written, while "android" is
            // written only when shouldEncodeElementDefault returns true.
            output.encodeStringElement(desc, 0, request.platform);
        }
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Position 0 matches the only descriptor element.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);

        // Stays null when the element is absent; the constructor then ignores it because bit 1 of
        // seen is clear.
        String platform = null;
        boolean loop = true;
        int seen = 0;
        while (loop) {
            int index = input.decodeElementIndex(desc);

            if (index == -1) {
                loop = false;
            } else if (index == 0) {
                platform = input.decodeStringElement(desc, 0);
                seen |= 1;
            } else {
                // Any index other than -1 and 0 is rejected rather than skipped.
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        return new ScreenshotAttemptRequest(seen, platform);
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

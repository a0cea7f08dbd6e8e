/*
 * Converts EmailRequest to and from a structure with one required string element, email. INSTANCE
 * and the descriptor are set together in the static block. serialize writes index 0. deserialize
 * reads elements until the end marker and passes a presence mask to the DTO's decoding
 * constructor, which throws when email was absent.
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

public final class EmailRequestSerializer implements GeneratedSerializer {
    public static final EmailRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        EmailRequestSerializer emailrequestserializer = new EmailRequestSerializer();
        INSTANCE = emailrequestserializer;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("app.zalmeza.android.data.api.EmailRequest", emailrequestserializer, 1);
        // Marked as required, which matches the mask check in EmailRequest's decoding constructor.
        pluginDescriptor.addElement("email", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        EmailRequest value = (EmailRequest) object;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeStringElement(desc, 0, value.email);
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Describes element 0 as a string. The actual encoding and decoding call the primitive
        // string methods directly.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        int reading = 1;
        int seenMask = 0;
        String email = null;
        // Element order comes from the decoder, and -1 signals that the structure has no more
        // elements.
        while (reading != 0) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                reading = 0;
            } else if (index == 0) {
                // A later duplicate email key overwrites the earlier one while the mask stays 1.
                email = input.decodeStringElement(desc, 0);
                seenMask = 1;
            } else {
                // Indices outside the one-element descriptor fail decoding.
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        return new EmailRequest(seenMask, email);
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

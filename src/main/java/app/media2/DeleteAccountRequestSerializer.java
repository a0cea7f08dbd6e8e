/*
 * Encodes and decodes DeleteAccountRequest as a structure with one required string element,
 * password. The static block creates INSTANCE and its descriptor together, so every call shares
 * one descriptor. serialize writes the string at index 0. deserialize collects it in a loop and
 * records its presence in a bit mask, which the DTO constructor then checks.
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

public final class DeleteAccountRequestSerializer implements GeneratedSerializer {
    public static final DeleteAccountRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        DeleteAccountRequestSerializer deleteaccountrequestserializer = new DeleteAccountRequestSerializer();
        INSTANCE = deleteaccountrequestserializer;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("app.zalmeza.android.data.api.DeleteAccountRequest", deleteaccountrequestserializer, 1);
        // Marked as not optional, so a decoded input without password is refused by the DTO's mask
        // constructor.
        pluginDescriptor.addElement("password", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        DeleteAccountRequest value = (DeleteAccountRequest) object;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // The string is written with the encoder's primitive method. childSerializers lists
        // StringSerializer only to describe this element.
        output.encodeStringElement(desc, 0, value.password);
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        int reading = 1;
        int seenMask = 0;
        String password = null;
        // The loop runs until decodeElementIndex returns -1. A repeated password key overwrites
        // the earlier value, and the mask stays 1.
        while (reading != 0) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                reading = 0;
            } else if (index == 0) {
                password = input.decodeStringElement(desc, 0);
                seenMask = 1;
            } else {
                // Unknown indices abort decoding instead of being ignored.
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        return new DeleteAccountRequest(seenMask, password);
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

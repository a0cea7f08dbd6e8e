/*
 * Converts RegisterResponse to and from a structure of three required strings, with id, username
 * and status at indices 0, 1 and 2. The static block creates INSTANCE together with the
 * descriptor. serialize writes the three strings in index order. deserialize reads them in
 * whatever order the decoder yields, sets one mask bit for each, and passes the final mask to
 * RegisterResponse, which throws if any bit is missing.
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

public final class RegisterResponseSerializer implements GeneratedSerializer {
    public static final RegisterResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RegisterResponseSerializer registerresponseserializer = new RegisterResponseSerializer();
        INSTANCE = registerresponseserializer;
        // The element count 3 must agree with the three addElement calls and with the mask 7 that
        // RegisterResponse checks.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("app.zalmeza.android.data.api.RegisterResponse", registerresponseserializer, 3);
        pluginDescriptor.addElement("id", false);
        pluginDescriptor.addElement("username", false);
        pluginDescriptor.addElement("status", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        RegisterResponse value = (RegisterResponse) object;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeStringElement(desc, 0, value.id);
        output.encodeStringElement(desc, 1, value.username);
        output.encodeStringElement(desc, 2, value.status);
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One StringSerializer per element, in index order, describing the three string elements.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        int reading = 1;
        int seenMask = 0;
        String id = null;
        String username = null;
        String status = null;
        // The loop ends only when decodeElementIndex returns -1. A repeated key overwrites the
        // earlier value, and its bit stays set.
        while (reading != 0) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                reading = 0;
            } else if (index == 0) {
                id = input.decodeStringElement(desc, 0);
                seenMask |= 1;
            } else if (index == 1) {
                username = input.decodeStringElement(desc, 1);
                seenMask |= 2;
            } else if (index == 2) {
                status = input.decodeStringElement(desc, 2);
                seenMask |= 4;
            } else {
                // An index of 3 or more is not in the descriptor and aborts decoding.
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // The argument order is id, username, mask, status. This follows the constructor's
        // parameter list, not the element order.
        return new RegisterResponse(id, username, seenMask, status);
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

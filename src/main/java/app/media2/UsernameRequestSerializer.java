/*
 * Converts UsernameRequest to and from kotlinx.serialization formats as a structure holding the
 * single required element username. serialize writes it at index 0. deserialize reads elements
 * until the decoder signals the end, then passes the result with a one-bit mask to the
 * UsernameRequest constructor.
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

public final class UsernameRequestSerializer implements GeneratedSerializer {
    public static final UsernameRequestSerializer INSTANCE = new UsernameRequestSerializer();
    private static final SerialDescriptor descriptor;

    static { PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("app.zalmeza.android.data.api.UsernameRequest", INSTANCE, 1);
        // username is required, and its index 0 corresponds to bit 1 in the mask.
        desc.addElement("username", false);
        descriptor = desc; }

    @Override public final void serialize(Encoder encoder, Object value) {
        UsernameRequest usernameRequest = (UsernameRequest) value;
        Intrinsics.checkNotNullParameter(usernameRequest, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeStringElement(desc, 0, usernameRequest.username);
        output.endStructure(desc);
    }

    @Override public final KSerializer[] childSerializers() {
        // A single entry at index 0, matching the one descriptor element.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        String username = null; int seen = 0; boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) { reading = false; }
            else if (index != 0) { throw new UnknownFieldException(index); }
            else { username = input.decodeStringElement(desc, 0); seen = 1; }
        }
        input.endStructure(desc);
        // An empty structure leaves seen at 0, which makes the constructor throw a missing-field
        // error for username.
        return new UsernameRequest(seen, username);
    }

    @Override public final SerialDescriptor getDescriptor() { return descriptor; }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}

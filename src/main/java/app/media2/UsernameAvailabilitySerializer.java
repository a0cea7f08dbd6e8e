/*
 * Converts UsernameAvailability to and from kotlinx.serialization formats as a two-element
 * structure, username then available. serialize writes both elements in index order. deserialize
 * collects whichever of the two the decoder reports into locals and a bit mask, and lets the
 * UsernameAvailability constructor reject input missing either one.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class UsernameAvailabilitySerializer implements GeneratedSerializer {
    public static final UsernameAvailabilitySerializer INSTANCE = new UsernameAvailabilitySerializer();
    private static final SerialDescriptor descriptor;

    static { PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("app.zalmeza.android.data.api.UsernameAvailability", INSTANCE, 2);
        // Index 0 maps to bit 1 and index 1 to bit 2 in deserialize; neither element is optional.
        desc.addElement("username", false); desc.addElement("available", false);
        descriptor = desc; }

    @Override public final void serialize(Encoder encoder, Object value) {
        UsernameAvailability usernameAvailability = (UsernameAvailability) value;
        Intrinsics.checkNotNullParameter(usernameAvailability, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeStringElement(desc, 0, usernameAvailability.username);
        output.encodeBooleanElement(desc, 1, usernameAvailability.available);
        output.endStructure(desc);
    }

    @Override public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // available starts false, but that placeholder never reaches a built object. A missing
        // available element leaves bit 2 clear, and the constructor then throws.
        int seen = 0; String username = null; boolean available = false; boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            // -1 ends the loop and index 0 reads the string. Any index other than 1 throws
            // UnknownFieldException, and index 1 reads the boolean in the final branch.
            if (index == -1) { reading = false; }
            else if (index == 0) { username = input.decodeStringElement(desc, 0); seen |= 1; }
            else if (index != 1) { throw new UnknownFieldException(index); }
            else { available = input.decodeBooleanElement(desc, 1); seen |= 2; }
        }
        input.endStructure(desc);
        // A duplicate element overwrites the earlier value, and the OR-ed bit stays the same.
        return new UsernameAvailability(seen, username, available);
    }

    @Override public final SerialDescriptor getDescriptor() { return descriptor; }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}

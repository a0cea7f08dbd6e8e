/*
 * Converts VerifyPasswordRequest to and from kotlinx.serialization formats as a structure with one
 * required element, password. serialize writes the string at index 0 and closes the structure.
 * deserialize loops until the decoder returns -1 and keeps the last password read. It then passes
 * that value with a one-bit mask to the VerifyPasswordRequest constructor, which throws if the
 * element never appeared.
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

public final class VerifyPasswordRequestSerializer implements GeneratedSerializer {
    public static final VerifyPasswordRequestSerializer INSTANCE = new VerifyPasswordRequestSerializer();
    private static final SerialDescriptor descriptor;

    static { PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("app.zalmeza.android.data.api.VerifyPasswordRequest", INSTANCE, 1);
        // Index 0 maps to bit 1 of the mask in deserialize, and false marks the element as
        // required.
        desc.addElement("password", false);
        descriptor = desc; }

    @Override public final void serialize(Encoder encoder, Object value) {
        VerifyPasswordRequest verifyPasswordRequest = (VerifyPasswordRequest) value;
        Intrinsics.checkNotNullParameter(verifyPasswordRequest, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // The password string is written unchanged at index 0.
        output.encodeStringElement(desc, 0, verifyPasswordRequest.password);
        output.endStructure(desc);
    }

    @Override public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        String password = null; int seen = 0; boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) { reading = false; }
            else if (index != 0) { throw new UnknownFieldException(index); }
            else { password = input.decodeStringElement(desc, 0); seen = 1; }
        }
        input.endStructure(desc);
        // With no password element, seen stays 0 and construction fails.
        return new VerifyPasswordRequest(seen, password);
    }

    @Override public final SerialDescriptor getDescriptor() { return descriptor; }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}

/*
 * Converts MyEnvelopeDto to and from kotlinx.serialization formats with a three-element
 * descriptor: folder_id, key_generation and sealed_key. serialize writes all three in index order.
 * deserialize loops over the indices the decoder reports, ORs one bit per element into a mask, and
 * leaves the required-field check to the MyEnvelopeDto constructor.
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
import kotlin.jvm.internal.Intrinsics;

public final class MyEnvelopeDtoSerializer implements GeneratedSerializer {
    public static final MyEnvelopeDtoSerializer INSTANCE = new MyEnvelopeDtoSerializer();
    private static final SerialDescriptor descriptor;

    static { PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("app.zalmeza.android.data.api.MyEnvelopeDto", INSTANCE, 3);
        // Indices 0, 1 and 2 here set bits 1, 2 and 4 in deserialize; none of the elements is
        // optional.
        desc.addElement("folder_id", false); desc.addElement("key_generation", false); desc.addElement("sealed_key", false);
        descriptor = desc; }

    @Override public final void serialize(Encoder encoder, Object value) {
        MyEnvelopeDto myEnvelopeDto = (MyEnvelopeDto) value;
        Intrinsics.checkNotNullParameter(myEnvelopeDto, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeStringElement(desc, 0, myEnvelopeDto.folderId);
        output.encodeIntElement(desc, 1, myEnvelopeDto.keyGeneration);
        output.encodeStringElement(desc, 2, myEnvelopeDto.sealedKey);
        output.endStructure(desc);
    }

    @Override public final KSerializer[] childSerializers() {
        // The order matches the descriptor: string, int, string.
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        String folderId = null; String sealedKey = null; int seen = 0; int keyGeneration = 0; boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            // -1 ends the loop. Index 0 is handled by the last branch, 1 and 2 by the nested ones,
            // and any other index throws UnknownFieldException.
            if (index == -1) { reading = false; }
            else if (index != 0) { if (index == 1) { keyGeneration = input.decodeIntElement(desc, 1); seen |= 2; }
                else if (index == 2) { sealedKey = input.decodeStringElement(desc, 2); seen |= 4; }
                else { throw new UnknownFieldException(index); } }
            else { folderId = input.decodeStringElement(desc, 0); seen |= 1; }
        }
        input.endStructure(desc);
        // The arguments follow the constructor's order, with keyGeneration before folderId. For
        // example, input with only folder_id and sealed_key gives seen 5, and 5 & 7 = 5, so the
        // constructor throws a missing-field error for key_generation.
        return new MyEnvelopeDto(seen, keyGeneration, folderId, sealedKey);
    }

    @Override public final SerialDescriptor getDescriptor() { return descriptor; }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}

/*
 * Converts MyEnvelopeListDto to and from kotlinx.serialization formats as a structure with one
 * required element, envelopes. That element's value is encoded and decoded through the list
 * serializer held in MyEnvelopeListDto.childSerializers. Each envelope in the list is in turn
 * handled by MyEnvelopeDtoSerializer.
 */
package app.media2;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;

public final class MyEnvelopeListDtoSerializer implements GeneratedSerializer {
    public static final MyEnvelopeListDtoSerializer INSTANCE = new MyEnvelopeListDtoSerializer();
    private static final SerialDescriptor descriptor;

    static { PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("app.zalmeza.android.data.api.MyEnvelopeListDto", INSTANCE, 1);
        desc.addElement("envelopes", false);
        descriptor = desc; }

    @Override public final void serialize(Encoder encoder, Object value) {
        MyEnvelopeListDto myEnvelopeListDto = (MyEnvelopeListDto) value;
        Intrinsics.checkNotNullParameter(myEnvelopeListDto, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // Writes the whole list as element 0 through the shared ArrayListSerializer.
        output.encodeSerializableElement(desc, 0, MyEnvelopeListDto.childSerializers[0], myEnvelopeListDto.envelopes);
        output.endStructure(desc);
    }

    @Override public final KSerializer[] childSerializers() {
        // Copies the shared entry into a fresh array, so changing the returned array leaves the
        // model's static array untouched.
        return new KSerializer[]{MyEnvelopeListDto.childSerializers[0]};
    }

    @Override public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // Read once before the loop so that every occurrence of envelopes is decoded with the same
        // serializer.
        KSerializer[] serializers = MyEnvelopeListDto.childSerializers;
        List envelopes = null; int seen = 0; boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) { reading = false; }
            else if (index != 0) { throw new UnknownFieldException(index); }
            else { envelopes = input.decodeSerializableElement(desc, 0, serializers[0], envelopes); seen = 1; }
        }
        input.endStructure(desc);
        // With no envelopes element, seen stays 0 and the constructor throws.
        return new MyEnvelopeListDto(seen, envelopes);
    }

    @Override public final SerialDescriptor getDescriptor() { return descriptor; }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}

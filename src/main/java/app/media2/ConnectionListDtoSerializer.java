/*
 * Converts ConnectionListDto to and from any kotlinx.serialization format as a structure with one
 * element, connections. The static block builds the single INSTANCE and its descriptor before
 * either direction can run. serialize writes element 0. deserialize loops over element indices
 * until the decoder reports the end, then hands the presence mask to the DTO constructor, which
 * rejects input that lacks the field.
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

public final class ConnectionListDtoSerializer implements GeneratedSerializer {
    public static final ConnectionListDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ConnectionListDtoSerializer connectionlistdtoserializer = new ConnectionListDtoSerializer();
        INSTANCE = connectionlistdtoserializer;
        // The descriptor declares exactly one element. The false flag marks it as required, which
        // matches the DTO constructor's demand for mask bit 0.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("app.zalmeza.android.data.api.ConnectionListDto", connectionlistdtoserializer, 1);
        pluginDescriptor.addElement("connections", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        List connections;
        ConnectionListDto value = (ConnectionListDto) object;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        connections = value.connections;
        // Uses the DTO's shared list serializer, so list items are treated the same way on
        // encoding and decoding.
        output.encodeSerializableElement(desc, 0, ConnectionListDto.childSerializers[0], connections);
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{ConnectionListDto.childSerializers[0]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        KSerializer[] serializers = ConnectionListDto.childSerializers;
        List connections = null;
        int reading = 1;
        int seenMask = 0;
        // Elements arrive in whatever order the format yields them. The loop ends only on -1, the
        // end marker returned by decodeElementIndex.
        while (reading != 0) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                reading = 0;
            } else {
                if (index != 0) {
                    // Any index other than 0 lies outside the descriptor and stops decoding with
                    // an exception; it is not skipped.
                    throw new UnknownFieldException(index);
                }
                // The previous value is passed in, so if the key repeats, the list serializer
                // receives the already decoded list as the old value.
                connections = input.decodeSerializableElement(desc, 0, serializers[0], connections);
                seenMask = 1;
            }
        }
        input.endStructure(desc);
        // If the input had no connections key, seenMask is still 0 here and the constructor
        // throws.
        return new ConnectionListDto(seenMask, connections);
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

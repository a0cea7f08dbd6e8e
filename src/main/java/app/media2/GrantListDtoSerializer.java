/*
 * Maps GrantListDto to and from a structure with one required element, grants, whose value goes
 * through GrantListDto's list-of-GrantDto serializer. deserialize loops over element indices until
 * the decoder reports the end, then lets the GrantListDto constructor check that grants appeared.
 * serialize always writes the list, since the field has no default to skip.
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

public final class GrantListDtoSerializer implements GeneratedSerializer {
    public static final GrantListDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        GrantListDtoSerializer grantListDtoSerializer = new GrantListDtoSerializer();
        INSTANCE = grantListDtoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.zalmeza.android.data.api.GrantListDto", grantListDtoSerializer, 1);
        // false marks grants as required, which matches the mask check in GrantListDto.
        pluginGeneratedSerialDescriptor.addElement("grants", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Returns the same list serializer that the decode and encode paths use.
        return new KSerializer[]{GrantListDto.serializers[0]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        KSerializer[] serializers = GrantListDto.serializers;
        List grants = null;
        boolean reading = true;
        int seenMask = 0;
        while (reading) {
            int index = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            // -1 signals that no elements remain.
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    // Only index 0 is defined, so any other index is rejected as an unknown field.
                    throw new UnknownFieldException(index);
                }
                // A repeated grants key is handed the previously decoded list. seenMask becomes 1 once
                // grants is seen, and GrantListDto rejects a mask without it.
                grants = compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 0, serializers[0], grants);
                seenMask = 1;
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // If the loop ends with grants never seen, seenMask is still 0 and this constructor throws
        // instead of returning a null list.
        return new GrantListDto(seenMask, grants);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        GrantListDto grantListDto = (GrantListDto) value;
        Intrinsics.checkNotNullParameter(grantListDto, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        // Written every time, so an empty list still produces the grants element.
        compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 0, GrantListDto.serializers[0], grantListDto.grants);
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // Delegates to the library default, as GrantListDto has no type parameters.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}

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
        // A single required element, grants, at index 0, holding a list of GrantDto.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.zalmeza.android.data.api.GrantListDto", grantListDtoSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("grants", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Reuses the list serializer held by GrantListDto, so encoding and decoding share one
        // instance.
        return new KSerializer[]{GrantListDto.serializers[0]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        KSerializer[] kSerializerArr = GrantListDto.serializers;
        List list = null;
        boolean z = true;
        int i = 0;
        while (z) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            if (iDecodeElementIndex == -1) {
                z = false;
            } else {
                if (iDecodeElementIndex != 0) {
                    throw new UnknownFieldException(iDecodeElementIndex);
                }
                // A repeated grants key is handed the previously decoded list. i becomes 1 once
                // grants is seen, and GrantListDto rejects a mask without it.
                list = (List) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 0, kSerializerArr[0], list);
                i = 1;
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        return new GrantListDto(i, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GrantListDto grantListDto = (GrantListDto) obj;
        Intrinsics.checkNotNullParameter(grantListDto, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        // grants is always written, even when the list is empty.
        compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 0, GrantListDto.serializers[0], grantListDto.grants);
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}

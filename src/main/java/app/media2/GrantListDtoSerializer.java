package app.media2;

import java.util.List;

public final class GrantListDtoSerializer implements J6.A_2 {
    public static final GrantListDtoSerializer INSTANCE;
    private static final H6.g_2 descriptor;

    static {
        GrantListDtoSerializer grantListDtoSerializer = new GrantListDtoSerializer();
        INSTANCE = grantListDtoSerializer;
        // A single required element, grants, at index 0, holding a list of GrantDto.
        J6.X_2 pluginGeneratedSerialDescriptor = new J6.X_2("app.zalmeza.android.data.api.GrantListDto", grantListDtoSerializer, 1);
        pluginGeneratedSerialDescriptor.m("grants", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final F6.a_2[] b() {
        // Reuses the list serializer held by GrantListDto, so encoding and decoding share one
        // instance.
        return new F6.a_2[]{GrantListDto.serializers[0]};
    }

    @Override
    public final Object c(I6.b_2 decoder) {
        H6.g_2 serialDescriptor = descriptor;
        I6.a_2 compositeDecoderBeginStructure = decoder.a(serialDescriptor);
        F6.a_2[] kSerializerArr = GrantListDto.serializers;
        List list = null;
        boolean z = true;
        int i = 0;
        while (z) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.w(serialDescriptor);
            if (iDecodeElementIndex == -1) {
                z = false;
            } else {
                if (iDecodeElementIndex != 0) {
                    throw new F6.i(iDecodeElementIndex);
                }
                // A repeated grants key is handed the previously decoded list. i becomes 1 once
                // grants is seen, and GrantListDto rejects a mask without it.
                list = (List) compositeDecoderBeginStructure.n(serialDescriptor, 0, kSerializerArr[0], list);
                i = 1;
            }
        }
        compositeDecoderBeginStructure.k(serialDescriptor);
        return new GrantListDto(i, list);
    }

    @Override
    public final H6.g_2 d() {
        return descriptor;
    }

    @Override
    public final void a(L6.s_2 encoder, Object obj) {
        GrantListDto grantListDto = (GrantListDto) obj;
        l6.i.f("value", grantListDto);
        H6.g_2 serialDescriptor = descriptor;
        L6.s_2 compositeEncoderBeginStructure = encoder.a(serialDescriptor);
        // grants is always written, even when the list is empty.
        compositeEncoderBeginStructure.q(serialDescriptor, 0, GrantListDto.serializers[0], grantListDto.grants);
        compositeEncoderBeginStructure.v(serialDescriptor);
    }
}

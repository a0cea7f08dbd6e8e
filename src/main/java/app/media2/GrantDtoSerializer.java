package app.media2;

import java.util.List;

public final class GrantDtoSerializer implements J6.A_2 {
    public static final GrantDtoSerializer INSTANCE;
    private static final H6.g_2 descriptor;

    static {
        GrantDtoSerializer grantDtoSerializer = new GrantDtoSerializer();
        INSTANCE = grantDtoSerializer;
        // Element indices follow the order of these m calls, 0 to 7. The switch in c, the
        // encoder's indices and the array from b must all keep this order. The three entries
        // passed true are exactly the fields GrantDto allows to be absent.
        J6.X_2 pluginGeneratedSerialDescriptor = new J6.X_2("app.zalmeza.android.data.api.GrantDto", grantDtoSerializer, 8);
        pluginGeneratedSerialDescriptor.m("id", false);
        pluginGeneratedSerialDescriptor.m("folder_id", false);
        pluginGeneratedSerialDescriptor.m("grantee", false);
        pluginGeneratedSerialDescriptor.m("status", false);
        pluginGeneratedSerialDescriptor.m("expiry_mode", false);
        pluginGeneratedSerialDescriptor.m("expires_at", true);
        pluginGeneratedSerialDescriptor.m("first_opened_at", true);
        pluginGeneratedSerialDescriptor.m("screenshot_events", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final F6.a_2[] b() {
        // Only slot 7 of GrantDto.serializers is filled; it holds the screenshot event list
        // serializer.
        F6.a_2[] kSerializerArr = GrantDto.serializers;
        J6.i0_2 stringSerializer = J6.i0_2.a;
        return new F6.a_2[]{stringSerializer, stringSerializer, PublicUserDtoSerializer.INSTANCE, stringSerializer, stringSerializer, w5.b_2.Q(stringSerializer), w5.b_2.Q(stringSerializer), kSerializerArr[7]};
    }

    @Override
    public final Object c(I6.b_2 decoder) {
        H6.g_2 serialDescriptor = descriptor;
        I6.a_2 compositeDecoderBeginStructure = decoder.a(serialDescriptor);
        F6.a_2[] kSerializerArr = GrantDto.serializers;
        String strDecodeStringElement = null;
        String strDecodeStringElement2 = null;
        PublicUserDto publicUserDto = null;
        String strDecodeStringElement3 = null;
        String strDecodeStringElement4 = null;
        String str = null;
        String str2 = null;
        List list = null;
        boolean z = true;
        int i = 0;
        // Each decoded index k sets bit 1 << k. For example, a body with the five required fields
        // plus expires_at yields 0x3f. Any index outside 0 to 7 throws F6.i.
        while (z) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.w(serialDescriptor);
            switch (iDecodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    strDecodeStringElement = compositeDecoderBeginStructure.u(serialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    strDecodeStringElement2 = compositeDecoderBeginStructure.u(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    // The previous value is passed back in, so a repeated key is handed the
                    // earlier result.
                    publicUserDto = (PublicUserDto) compositeDecoderBeginStructure.n(serialDescriptor, 2, PublicUserDtoSerializer.INSTANCE, publicUserDto);
                    i |= 4;
                    break;
                case 3:
                    strDecodeStringElement3 = compositeDecoderBeginStructure.u(serialDescriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    strDecodeStringElement4 = compositeDecoderBeginStructure.u(serialDescriptor, 4);
                    i |= 16;
                    break;
                case 5:
                    str = (String) compositeDecoderBeginStructure.r(serialDescriptor, 5, J6.i0_2.a, str);
                    i |= 32;
                    break;
                case 6:
                    str2 = (String) compositeDecoderBeginStructure.r(serialDescriptor, 6, J6.i0_2.a, str2);
                    i |= 64;
                    break;
                case 7:
                    list = (List) compositeDecoderBeginStructure.n(serialDescriptor, 7, kSerializerArr[7], list);
                    i |= 128;
                    break;
                default:
                    throw new F6.i(iDecodeElementIndex);
            }
        }
        compositeDecoderBeginStructure.k(serialDescriptor);
        return new GrantDto(i, strDecodeStringElement, strDecodeStringElement2, publicUserDto, strDecodeStringElement3, strDecodeStringElement4, str, str2, list);
    }

    @Override
    public final H6.g_2 d() {
        return descriptor;
    }

    @Override
    public final void a(L6.s_2 encoder, Object obj) {
        GrantDto grantDto = (GrantDto) obj;
        l6.i.f("value", grantDto);
        H6.g_2 serialDescriptor = descriptor;
        L6.s_2 compositeEncoderBeginStructure = encoder.a(serialDescriptor);
        compositeEncoderBeginStructure.u(serialDescriptor, 0, grantDto.id);
        compositeEncoderBeginStructure.u(serialDescriptor, 1, grantDto.folderId);
        compositeEncoderBeginStructure.q(serialDescriptor, 2, PublicUserDtoSerializer.INSTANCE, grantDto.grantee);
        compositeEncoderBeginStructure.u(serialDescriptor, 3, grantDto.status);
        compositeEncoderBeginStructure.u(serialDescriptor, 4, grantDto.expiryMode);
        // Optional fields are written only when non-null, or when w returns true.
        if (compositeEncoderBeginStructure.w(serialDescriptor) || grantDto.expiresAt != null) {
            compositeEncoderBeginStructure.p(serialDescriptor, 5, J6.i0_2.a, grantDto.expiresAt);
        }
        if (compositeEncoderBeginStructure.w(serialDescriptor) || grantDto.firstOpenedAt != null) {
            compositeEncoderBeginStructure.p(serialDescriptor, 6, J6.i0_2.a, grantDto.firstOpenedAt);
        }
        // The list is skipped when it equals Y5.v_2.Q, the same value GrantDto assigns when
        // screenshot_events is absent. A default list is therefore left out on write and restored
        // on read.
        if (compositeEncoderBeginStructure.w(serialDescriptor) || !l6.i.a(grantDto.screenshotEvents, Y5.v_2.Q)) {
            compositeEncoderBeginStructure.q(serialDescriptor, 7, GrantDto.serializers[7], grantDto.screenshotEvents);
        }
        compositeEncoderBeginStructure.v(serialDescriptor);
    }
}

/*
 * Converts GrantDto to and from the kotlinx.serialization element stream using a fixed
 * eight-element descriptor whose element names are the snake_case keys. deserialize reads elements
 * in whatever order the decoder yields them and records each one as a bit in seenMask. It leaves
 * required-field checks and defaults to the GrantDto mask constructor. serialize writes the five
 * required elements every time, and the three optional ones only when they differ from their
 * defaults or the encoder asks for defaults. Element index, mask bit and serializers slot must
 * stay aligned across this class and GrantDto.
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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class GrantDtoSerializer implements GeneratedSerializer {
    public static final GrantDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        GrantDtoSerializer grantDtoSerializer = new GrantDtoSerializer();
        INSTANCE = grantDtoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.zalmeza.android.data.api.GrantDto", grantDtoSerializer, 8);
        // Element order fixes the indices that deserialize and serialize use, from 0 for id to 7
        // for screenshot_events. The true flag on the last three marks them optional.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("folder_id", false);
        pluginGeneratedSerialDescriptor.addElement("grantee", false);
        pluginGeneratedSerialDescriptor.addElement("status", false);
        pluginGeneratedSerialDescriptor.addElement("expiry_mode", false);
        pluginGeneratedSerialDescriptor.addElement("expires_at", true);
        pluginGeneratedSerialDescriptor.addElement("first_opened_at", true);
        pluginGeneratedSerialDescriptor.addElement("screenshot_events", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Reuses GrantDto's list serializer, so reading and writing screenshot_events use the same
        // instance. Slots 5 and 6 are nullable strings to match the optional, nullable fields.
        KSerializer[] kSerializerArr = GrantDto.serializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, PublicUserDtoSerializer.INSTANCE, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), kSerializerArr[7]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        KSerializer[] serializers = GrantDto.serializers;
        String id = null;
        String folderId = null;
        PublicUserDto grantee = null;
        String status = null;
        String expiryMode = null;
        String expiresAt = null;
        String firstOpenedAt = null;
        List screenshotEvents = null;
        boolean reading = true;
        int seenMask = 0;
        // Each pass asks the decoder for the next element index. -1 ends the structure, and each
        // index i sets bit 1<<i; for example, status at index 3 sets 8.
        while (reading) {
            int index = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    folderId = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    // The current grantee is passed as the previous value, so a repeated grantee
                    // key is handed what was already decoded.
                    grantee = compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 2, PublicUserDtoSerializer.INSTANCE, grantee);
                    seenMask |= 4;
                    break;
                case 3:
                    status = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    expiryMode = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    // This is a nullable decode, so an explicit null still sets bit 32 and gives a
                    // null expiresAt, the same result as an absent key.
                    expiresAt = compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, expiresAt);
                    seenMask |= 32;
                    break;
                case 6:
                    firstOpenedAt = compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, firstOpenedAt);
                    seenMask |= 64;
                    break;
                case 7:
                    screenshotEvents = compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 7, serializers[7], screenshotEvents);
                    seenMask |= 128;
                    break;
                default:
                    // Any index outside 0 to 7 is reported as an unknown field.
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // Nulls left in required locals never reach a GrantDto, because the constructor throws
        // when any of the low five bits is missing.
        return new GrantDto(seenMask, id, folderId, grantee, status, expiryMode, expiresAt, firstOpenedAt, screenshotEvents);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        GrantDto grantDto = (GrantDto) value;
        Intrinsics.checkNotNullParameter(grantDto, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 0, grantDto.id);
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 1, grantDto.folderId);
        compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 2, PublicUserDtoSerializer.INSTANCE, grantDto.grantee);
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 3, grantDto.status);
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 4, grantDto.expiryMode);
        // Optional fields equal to their default are skipped unless the encoder asks for defaults.
        // So a null expiresAt is normally left out rather than written as null.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || grantDto.expiresAt != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, grantDto.expiresAt);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || grantDto.firstOpenedAt != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, grantDto.firstOpenedAt);
        }
        // areEqual uses List.equals, so any empty list, not only emptyList(), counts as the
        // default and is left out.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || !Intrinsics.areEqual(grantDto.screenshotEvents, CollectionsKt.emptyList())) {
            compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 7, GrantDto.serializers[7], grantDto.screenshotEvents);
        }
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // Delegates to the library default, as GrantDto has no type parameters.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}

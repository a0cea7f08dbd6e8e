/*
 * Converts UpdateMeRequest to and from a three-element structure whose elements, display_name,
 * locale and push_enabled, are all optional and nullable. deserialize records each element it
 * meets as a bit in seenMask and passes that mask to the UpdateMeRequest constructor, which nulls
 * any field whose bit is clear. serialize writes a field only when it is non-null or the encoder
 * asks for defaults. So when defaults are off, null and absent mean the same thing in both
 * directions.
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
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateMeRequestSerializer implements GeneratedSerializer {
    public static final UpdateMeRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        UpdateMeRequestSerializer updateMeRequestSerializer = new UpdateMeRequestSerializer();
        INSTANCE = updateMeRequestSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.zalmeza.android.data.api.UpdateMeRequest", updateMeRequestSerializer, 3);
        // true on all three makes every element optional, so an empty structure decodes to a
        // request with all fields null.
        pluginGeneratedSerialDescriptor.addElement("display_name", true);
        pluginGeneratedSerialDescriptor.addElement("locale", true);
        pluginGeneratedSerialDescriptor.addElement("push_enabled", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // push_enabled uses a nullable Boolean serializer, so it can carry null as well as true
        // and false.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        String displayName = null;
        boolean reading = true;
        String locale = null;
        Boolean pushEnabled = null;
        int seenMask = 0;
        while (reading) {
            // Loops until -1. Indices 0, 1 and 2 set bits 1, 2 and 4 in turn.
            int index = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // An explicit null still sets the bit, but the field ends up null, just as if the
                // key were absent.
                displayName = compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, displayName);
                seenMask |= 1;
            } else if (index == 1) {
                locale = compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, locale);
                seenMask |= 2;
            } else {
                if (index != 2) {
                    // Only indices 0 to 2 exist, and anything else is an unknown field.
                    throw new UnknownFieldException(index);
                }
                pushEnabled = compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, pushEnabled);
                seenMask |= 4;
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        return new UpdateMeRequest(seenMask, displayName, locale, pushEnabled);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UpdateMeRequest updateMeRequest = (UpdateMeRequest) value;
        Intrinsics.checkNotNullParameter(updateMeRequest, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        // When the encoder does not ask for defaults, a request with only locale set writes only
        // locale, and nothing here can send an explicit null for a field.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || updateMeRequest.displayName != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, updateMeRequest.displayName);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || updateMeRequest.locale != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, updateMeRequest.locale);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || updateMeRequest.pushEnabled != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, updateMeRequest.pushEnabled);
        }
        // Called even when all three writes were skipped, so an all-null request still produces a
        // closed, empty structure.
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // Delegates to the library default, as UpdateMeRequest has no type parameters.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}

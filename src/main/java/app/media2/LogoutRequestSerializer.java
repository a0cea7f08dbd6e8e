/*
 * Converts LogoutRequest to and from kotlinx.serialization formats. One shared INSTANCE owns a
 * descriptor with two optional elements, refresh_token at index 0 and all_devices at index 1.
 * deserialize reads elements in whatever order the decoder reports them, records each in a seen
 * mask, and passes the mask to the LogoutRequest constructor so that absent keys become defaults.
 * serialize writes only elements that differ from their defaults, unless the format asks for
 * defaults.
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

public final class LogoutRequestSerializer implements GeneratedSerializer {
    public static final LogoutRequestSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        LogoutRequestSerializer logoutRequestSerializer = new LogoutRequestSerializer();
        INSTANCE = logoutRequestSerializer;
        // The element count of 2 must match the addElement calls below, and indexes follow the
        // call order. The true flag marks each element optional, so a missing key is not an error.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("app.zalmeza.android.data.api.LogoutRequest", logoutRequestSerializer, 2);
        serialDescriptor.addElement("refresh_token", true);
        serialDescriptor.addElement("all_devices", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array order must match the descriptor indexes: index 0 is a nullable string and index 1
        // is a boolean.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(desc);
        String refreshToken = null;
        boolean reading = true;
        int seenMask = 0;
        boolean allDevices = false;
        // Keeps asking for the next index until decodeElementIndex returns -1, so keys may come in
        // any order or be absent.
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            if (index != -1) {
                if (index == 0) {
                    // The current value is passed as the previous value, and a repeated key simply
                    // overwrites the local.
                    refreshToken = composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, refreshToken);
                    seenMask |= 1;
                } else if (index == 1) {
                    allDevices = composite.decodeBooleanElement(desc, 1);
                    seenMask |= 2;
                } else {
                    // Any index other than 0 or 1 is rejected rather than skipped.
                    throw new UnknownFieldException(index);
                }
            } else {
                reading = false;
            }
        }
        composite.endStructure(desc);
        // For input with only all_devices set to true, the mask is 2, so the token becomes null
        // and the flag true.
        return new LogoutRequest(seenMask, refreshToken, allDevices);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        LogoutRequest logoutRequest = (LogoutRequest) value;
        Intrinsics.checkNotNullParameter(logoutRequest, "value");
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(desc);
        // Both fields are optional and are written only when not at their defaults.
        if (composite.shouldEncodeElementDefault(desc, 0) || logoutRequest.refreshToken != null) {
            composite.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, logoutRequest.refreshToken);
        }
        // False is the default, so a false flag is left out unless the format asks for defaults.
        if (composite.shouldEncodeElementDefault(desc, 1) || logoutRequest.allDevices) {
            composite.encodeBooleanElement(desc, 1, logoutRequest.allDevices);
        }
        composite.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}

/*
 * Reads and writes LoginRequest through a three-element descriptor: username and password are
 * required strings, and device_label is an optional nullable string. deserialize gathers the
 * elements into locals and a seenMask (username 1, password 2, device_label 4). It hands all of
 * them to LoginRequest's constructor, with the mask as the third argument. serialize writes both
 * credentials every time, and writes the label only when it is set or the encoder asks for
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
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;

public final class LoginRequestSerializer implements GeneratedSerializer {
    public static final LoginRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        LoginRequestSerializer loginRequestSerializer = new LoginRequestSerializer();
        INSTANCE = loginRequestSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.zalmeza.android.data.api.LoginRequest", loginRequestSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("username", false);
        pluginGeneratedSerialDescriptor.addElement("password", false);
        // true makes device_label optional, so input without it still decodes.
        pluginGeneratedSerialDescriptor.addElement("device_label", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Slot order must match the descriptor: two plain strings, then a nullable string for
        // device_label.
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        String username = null;
        boolean reading = true;
        String password = null;
        String deviceLabel = null;
        int seenMask = 0;
        while (reading) {
            // Elements may arrive in any order. -1 ends the loop, and each recognised index ORs
            // its bit into seenMask.
            int index = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                username = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                password = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
                seenMask |= 2;
            } else {
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                // This is a nullable decode, so an explicit null label sets bit 4 with a null
                // value.
                deviceLabel = compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, deviceLabel);
                seenMask |= 4;
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // The argument order here is username, password, mask, label, which differs from the
        // element order. Keep it in step with LoginRequest's constructor, or values land in the
        // wrong parameters.
        return new LoginRequest(username, password, seenMask, deviceLabel);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        LoginRequest loginRequest = (LoginRequest) value;
        Intrinsics.checkNotNullParameter(loginRequest, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 0, loginRequest.username);
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 1, loginRequest.password);
        // When the encoder does not ask for defaults, a null deviceLabel is left out entirely
        // instead of being written as null.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || loginRequest.deviceLabel != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, loginRequest.deviceLabel);
        }
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}

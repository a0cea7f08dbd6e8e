/*
 * Encodes and decodes RegisterRequest as a seven-element structure. Its serial names use
 * underscores, such as display_name and recovery_blobs, while the Java fields use camel case. The
 * static block fixes INSTANCE and the element order 0 to 6. serialize writes the fields in that
 * order, and deserialize accepts them in any order, sets one mask bit per element and passes the
 * mask to RegisterRequest, which throws unless all seven were seen.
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
import kotlin.jvm.internal.Intrinsics;

public final class RegisterRequestSerializer implements GeneratedSerializer {
    public static final RegisterRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RegisterRequestSerializer registerrequestserializer = new RegisterRequestSerializer();
        INSTANCE = registerrequestserializer;
        // The element count 7 must match the addElement calls below, the 127 mask in
        // RegisterRequest and the cases of the index switch. Adding a field means updating all of
        // them.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("app.zalmeza.android.data.api.RegisterRequest", registerrequestserializer, 7);
        pluginDescriptor.addElement("username", false);
        pluginDescriptor.addElement("display_name", false);
        pluginDescriptor.addElement("email", false);
        pluginDescriptor.addElement("password", false);
        pluginDescriptor.addElement("identity_public_key", false);
        pluginDescriptor.addElement("recovery_blobs", false);
        pluginDescriptor.addElement("locale", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        List recoveryBlobs;
        RegisterRequest value = (RegisterRequest) object;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeStringElement(desc, 0, value.username);
        output.encodeStringElement(desc, 1, value.displayName);
        output.encodeStringElement(desc, 2, value.email);
        output.encodeStringElement(desc, 3, value.password);
        output.encodeStringElement(desc, 4, value.identityPublicKey);
        recoveryBlobs = value.recoveryBlobs;
        // The only non-string element. The shared list serializer from RegisterRequest has each
        // item handled by RecoveryBlobDtoSerializer.
        output.encodeSerializableElement(desc, 5, RegisterRequest.childSerializers[5], recoveryBlobs);
        output.encodeStringElement(desc, 6, value.locale);
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Positions must line up with the descriptor indices. Slot 5 reuses the DTO's list
        // serializer, and every other slot is a string.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, RegisterRequest.childSerializers[5], StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        KSerializer[] serializers = RegisterRequest.childSerializers;
        int seenMask = 0;
        int reading = 1;
        String username = null;
        String displayName = null;
        String email = null;
        String password = null;
        String identityPublicKey = null;
        List recoveryBlobs = null;
        String locale = null;
        while (reading != 0) {
            int index = input.decodeElementIndex(desc);
            // Each index sets a distinct power-of-two bit, so mask bits 0 through 6 mirror
            // elements 0 through 6. For example, reading only username, email and locale gives 1 |
            // 4 | 64 = 69.
            switch (index) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    username = input.decodeStringElement(desc, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    displayName = input.decodeStringElement(desc, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    email = input.decodeStringElement(desc, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    password = input.decodeStringElement(desc, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    identityPublicKey = input.decodeStringElement(desc, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    // The earlier list is passed as the old value, so a repeated recovery_blobs
                    // key reaches the list serializer along with the prior list.
                    recoveryBlobs = input.decodeSerializableElement(desc, 5, serializers[5], recoveryBlobs);
                    seenMask |= 32;
                    break;
                case 6:
                    locale = input.decodeStringElement(desc, 6);
                    seenMask |= 64;
                    break;
                default:
                    // Indices past 6 are not in the descriptor and are rejected rather than
                    // skipped.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // Arguments after the mask are passed in element order, matching the constructor's
        // parameter order.
        return new RegisterRequest(seenMask, username, displayName, email, password, identityPublicKey, recoveryBlobs, locale);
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

/*
 * Reads and writes ChangePendingEmailRequest as a three-element structure of required strings
 * named username, password and email. One descriptor, built in the static block, is shared by
 * serialize, deserialize and getDescriptor. deserialize loops over decoded element indices until
 * -1 and records each element in a mask. It passes the mask to the request's constructor, which
 * throws when any of the three elements is missing.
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
import kotlin.jvm.internal.Intrinsics;

public final class ChangePendingEmailRequestSerializer implements GeneratedSerializer {
    public static final ChangePendingEmailRequestSerializer INSTANCE;
    private static SerialDescriptor descriptor;

    static {
        final ChangePendingEmailRequestSerializer instance = new ChangePendingEmailRequestSerializer();
        INSTANCE = instance;
        // The 3 is the element count. The addElement calls that follow fix indices 0, 1 and 2, and
        // none of the three elements is optional.
        final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("app.zalmeza.android.data.api.ChangePendingEmailRequest", (GeneratedSerializer<?>)instance, 3);
        descriptor.addElement("username", false);
        descriptor.addElement("password", false);
        descriptor.addElement("email", false);
        ChangePendingEmailRequestSerializer.descriptor = (SerialDescriptor)descriptor;
    }
    
    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final ChangePendingEmailRequest changePendingEmailRequest = (ChangePendingEmailRequest)value;
        Intrinsics.checkNotNullParameter(changePendingEmailRequest, "value");
        final SerialDescriptor serialDescriptor = ChangePendingEmailRequestSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Output order is username, password, email, matching the descriptor indices.
        beginStructure.encodeStringElement(serialDescriptor, 0, changePendingEmailRequest.username);
        beginStructure.encodeStringElement(serialDescriptor, 1, changePendingEmailRequest.password);
        beginStructure.encodeStringElement(serialDescriptor, 2, changePendingEmailRequest.email);
        beginStructure.endStructure(serialDescriptor);
    }
    
    @Override
    public final KSerializer[] childSerializers() {
        // Holds one StringSerializer per element, in descriptor order. The descriptor reads its
        // element descriptors from this array.
        final StringSerializer instance = StringSerializer.INSTANCE;
        return new KSerializer[] { (KSerializer)instance, (KSerializer)instance, (KSerializer)instance };
    }
    
    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor serialDescriptor = ChangePendingEmailRequestSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String password = null;
        String username = null;
        String email = null;
        // Here reading is the loop flag and seenMask the presence mask.
        int reading = 1;
        int seenMask = 0;
        while (reading != 0) {
            // A return of -1 ends the loop. Any index other than 0, 1 or 2 throws
            // UnknownFieldException.
            final int index = beginStructure.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                String nextPassword;
                String nextEmail;
                String nextUsername;
                // Each branch reads one element and carries the other two locals through
                // unchanged. After the shared assignments below, username, password and email hold
                // the values read so far.
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        nextEmail = beginStructure.decodeStringElement(serialDescriptor, 2);
                        nextUsername = username;
                        // Bit 4 marks email, bit 2 marks password and bit 1 marks username. A
                        // repeated key leaves its bit set and keeps the latest value.
                        seenMask |= 4;
                        nextPassword = password;
                    }
                    else {
                        nextPassword = beginStructure.decodeStringElement(serialDescriptor, 1);
                        seenMask |= 2;
                        nextEmail = email;
                        nextUsername = username;
                    }
                }
                else {
                    nextUsername = beginStructure.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                    nextPassword = password;
                    nextEmail = email;
                }
                username = nextUsername;
                password = nextPassword;
                email = nextEmail;
            }
            else {
                reading = 0;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The mask goes third, matching the constructor's parameter order. Example: all three keys
        // give 0x7, which passes the constructor's check.
        return new ChangePendingEmailRequest(username, password, seenMask, email);
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return ChangePendingEmailRequestSerializer.descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}

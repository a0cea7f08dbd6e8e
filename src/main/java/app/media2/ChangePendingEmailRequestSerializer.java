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

/**
 * Serializer for ChangePendingEmailRequest with three required elements: 0 username, 1 password, 2
 * email.
 */
public final class ChangePendingEmailRequestSerializer implements GeneratedSerializer {
    public static final ChangePendingEmailRequestSerializer INSTANCE;
    private static SerialDescriptor descriptor;

    static {
        final ChangePendingEmailRequestSerializer instance = new ChangePendingEmailRequestSerializer();
        INSTANCE = instance;
        final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("app.zalmeza.android.data.api.ChangePendingEmailRequest", (GeneratedSerializer<?>)instance, 3);
        descriptor.addElement("username", false);
        descriptor.addElement("password", false);
        descriptor.addElement("email", false);
        ChangePendingEmailRequestSerializer.descriptor = (SerialDescriptor)descriptor;
    }
    
    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final ChangePendingEmailRequest changePendingEmailRequest = (ChangePendingEmailRequest)o;
        Intrinsics.checkNotNullParameter(changePendingEmailRequest, "value");
        final SerialDescriptor serialDescriptor = ChangePendingEmailRequestSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeStringElement(serialDescriptor, 0, changePendingEmailRequest.username);
        beginStructure.encodeStringElement(serialDescriptor, 1, changePendingEmailRequest.password);
        beginStructure.encodeStringElement(serialDescriptor, 2, changePendingEmailRequest.email);
        beginStructure.endStructure(serialDescriptor);
    }
    
    @Override
    public final KSerializer[] childSerializers() {
        final StringSerializer instance = StringSerializer.INSTANCE;
        return new KSerializer[] { (KSerializer)instance, (KSerializer)instance, (KSerializer)instance };
    }
    
    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor serialDescriptor = ChangePendingEmailRequestSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String s = null;
        String s2 = null;
        String s3 = null;
        // Here i is the loop flag and n the presence mask, the reverse of the naming in the other
        // serializers.
        int i = 1;
        int n = 0;
        while (i != 0) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex != -1) {
                String s4;
                String s5;
                String stringElement;
                // Each branch reads one element and carries the other two locals through
                // unchanged. After the shared assignments below, s2 holds username, s password and
                // s3 email.
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        s5 = beginStructure.decodeStringElement(serialDescriptor, 2);
                        stringElement = s2;
                        // Bit k marks element k, so all three present gives 0x7.
                        n |= 4;
                        s4 = s;
                    }
                    else {
                        s4 = beginStructure.decodeStringElement(serialDescriptor, 1);
                        n |= 2;
                        s5 = s3;
                        stringElement = s2;
                    }
                }
                else {
                    stringElement = beginStructure.decodeStringElement(serialDescriptor, 0);
                    n |= 1;
                    s4 = s;
                    s5 = s3;
                }
                s2 = stringElement;
                s = s4;
                s3 = s5;
            }
            else {
                i = 0;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The mask goes third, between password and email, to match the constructor signature.
        // Moving it would shift the strings.
        return new ChangePendingEmailRequest(s2, s, n, s3);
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

/*
 * Converts ChangePasswordRequest to and from a two-element structure through
 * kotlinx.serialization. The static block builds one shared descriptor with both elements marked
 * required, and serialize, deserialize and getDescriptor all use it. deserialize gathers the
 * values into locals and records each element it reads in a bit mask. It leaves the required-field
 * check to the request's mask constructor.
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

public final class ChangePasswordRequestSerializer implements GeneratedSerializer {
    public static final ChangePasswordRequestSerializer INSTANCE;
    private static SerialDescriptor descriptor;

    static {
        final ChangePasswordRequestSerializer instance = new ChangePasswordRequestSerializer();
        INSTANCE = instance;
        // Element indices follow the addElement order below, so current_password is 0 and
        // new_password is 1. The false flag marks each element as not optional.
        final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("app.zalmeza.android.data.api.ChangePasswordRequest", (GeneratedSerializer<?>)instance, 2);
        descriptor.addElement("current_password", false);
        descriptor.addElement("new_password", false);
        ChangePasswordRequestSerializer.descriptor = (SerialDescriptor)descriptor;
    }
    
    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final ChangePasswordRequest changePasswordRequest = (ChangePasswordRequest)value;
        Intrinsics.checkNotNullParameter(changePasswordRequest, "value");
        final SerialDescriptor serialDescriptor = ChangePasswordRequestSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Elements are written in index order, each as a plain string.
        beginStructure.encodeStringElement(serialDescriptor, 0, changePasswordRequest.currentPassword);
        beginStructure.encodeStringElement(serialDescriptor, 1, changePasswordRequest.newPassword);
        beginStructure.endStructure(serialDescriptor);
    }
    
    @Override
    public final KSerializer[] childSerializers() {
        // The descriptor takes its element descriptors from this array, so the order here must
        // match the addElement order.
        final StringSerializer instance = StringSerializer.INSTANCE;
        return new KSerializer[] { (KSerializer)instance, (KSerializer)instance };
    }
    
    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor serialDescriptor = ChangePasswordRequestSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String currentPassword = null;
        String newPassword = null;
        // reading is only the loop flag. It drops to 0 when decodeElementIndex returns -1.
        int reading = 1;
        int seenMask = 0;
        while (reading != 0) {
            final int index = beginStructure.decodeElementIndex(serialDescriptor);
            // A repeated key overwrites the earlier local, and its mask bit simply stays set.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // Any index other than -1, 0 or 1 fails at once.
                        throw new UnknownFieldException(index);
                    }
                    newPassword = beginStructure.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 0x2;
                }
                else {
                    currentPassword = beginStructure.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 0x1;
                }
            }
            else {
                reading = 0;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // A key that never came leaves its local null and its bit clear. For example, the mask is
        // 0x2 when only new_password arrived, and the constructor then throws.
        return new ChangePasswordRequest(seenMask, currentPassword, newPassword);
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return ChangePasswordRequestSerializer.descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}

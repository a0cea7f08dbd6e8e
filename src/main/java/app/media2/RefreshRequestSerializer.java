/*
 * Converts RefreshRequest to and from a structure with one required string element, refresh_token.
 * serialize writes the request's refreshToken field. deserialize reads the element into a local,
 * sets the mask to 1 when the element appears and passes both to RefreshRequest's mask
 * constructor. The descriptor from the static block is shared by all three methods.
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

public final class RefreshRequestSerializer implements GeneratedSerializer {
    public static final RefreshRequestSerializer INSTANCE;
    private static SerialDescriptor descriptor;

    static {
        final RefreshRequestSerializer instance = new RefreshRequestSerializer();
        INSTANCE = instance;
        // The element count is 1, so refresh_token becomes index 0, and it is not optional.
        final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("app.zalmeza.android.data.api.RefreshRequest", (GeneratedSerializer<?>)instance, 1);
        descriptor.addElement("refresh_token", false);
        RefreshRequestSerializer.descriptor = (SerialDescriptor)descriptor;
    }
    
    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final RefreshRequest refreshRequest = (RefreshRequest)value;
        Intrinsics.checkNotNullParameter(refreshRequest, "value");
        final SerialDescriptor serialDescriptor = RefreshRequestSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // The token is written as a plain string at index 0.
        beginStructure.encodeStringElement(serialDescriptor, 0, refreshRequest.refreshToken);
        beginStructure.endStructure(serialDescriptor);
    }
    
    @Override
    public final KSerializer[] childSerializers() {
        // The descriptor takes the element's descriptor from this array.
        return new KSerializer[] { (KSerializer)StringSerializer.INSTANCE };
    }
    
    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor serialDescriptor = RefreshRequestSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // The loop flag; the element index from the decoder is kept separately in index.
        int reading = 1;
        String refreshToken = null;
        int seenMask = 0;
        while (reading != 0) {
            final int index = beginStructure.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                // Only index 0 is known here, and any index other than -1 throws
                // UnknownFieldException.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                refreshToken = beginStructure.decodeStringElement(serialDescriptor, 0);
                // Plain assignment works because there is one element. If the key never appears,
                // the mask stays 0 and refreshToken stays null.
                seenMask = 1;
            }
            else {
                reading = 0;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // RefreshRequest's constructor receives the mask first, followed by the token.
        return new RefreshRequest(seenMask, refreshToken);
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return RefreshRequestSerializer.descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}

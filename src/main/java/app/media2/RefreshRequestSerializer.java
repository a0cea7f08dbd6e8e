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
 * Serializer for RefreshRequest, with a single required element, refresh_token, at index 0.
 */
public final class RefreshRequestSerializer implements GeneratedSerializer {
    public static final RefreshRequestSerializer INSTANCE;
    private static SerialDescriptor descriptor;

    static {
        final RefreshRequestSerializer instance = new RefreshRequestSerializer();
        INSTANCE = instance;
        final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("app.zalmeza.android.data.api.RefreshRequest", (GeneratedSerializer<?>)instance, 1);
        descriptor.addElement("refresh_token", false);
        RefreshRequestSerializer.descriptor = (SerialDescriptor)descriptor;
    }
    
    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final RefreshRequest refreshRequest = (RefreshRequest)o;
        Intrinsics.checkNotNullParameter(refreshRequest, "value");
        final SerialDescriptor serialDescriptor = RefreshRequestSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeStringElement(serialDescriptor, 0, refreshRequest.refreshToken);
        beginStructure.endStructure(serialDescriptor);
    }
    
    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] { (KSerializer)StringSerializer.INSTANCE };
    }
    
    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor serialDescriptor = RefreshRequestSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Despite its name, this is the loop flag. The index from the decoder lives in
        // decodeElementIndex2.
        int decodeElementIndex = 1;
        String stringElement = null;
        int n = 0;
        while (decodeElementIndex != 0) {
            final int decodeElementIndex2 = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex2 != -1) {
                // Any index other than 0 or -1 is rejected with UnknownFieldException.
                if (decodeElementIndex2 != 0) {
                    throw new UnknownFieldException(decodeElementIndex2);
                }
                stringElement = beginStructure.decodeStringElement(serialDescriptor, 0);
                // With one element, the mask is simply 1 once the token is read and stays 0 when
                // it is missing. A repeated key keeps the last token.
                n = 1;
            }
            else {
                decodeElementIndex = 0;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The mask is passed on to the constructor rather than checked here.
        return new RefreshRequest(n, stringElement);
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

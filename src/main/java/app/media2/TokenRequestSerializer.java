/*
 * Encodes TokenRequest as a structure with one required string element, token, and decodes it
 * back. deserialize reads elements until the decoder returns -1, stores the token and sets
 * seenMask to 1. It then lets the TokenRequest mask constructor reject input that never carried a
 * token. serialize always writes the token, as the element has no default.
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

public final class TokenRequestSerializer implements GeneratedSerializer {
    public static final TokenRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TokenRequestSerializer tokenRequestSerializer = new TokenRequestSerializer();
        INSTANCE = tokenRequestSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.zalmeza.android.data.api.TokenRequest", tokenRequestSerializer, 1);
        // false marks token as required. Its index 0 is the only one deserialize accepts.
        pluginGeneratedSerialDescriptor.addElement("token", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        String token = null;
        boolean reading = true;
        int seenMask = 0;
        while (reading) {
            int index = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    // Any index other than 0 is rejected as an unknown field.
                    throw new UnknownFieldException(index);
                }
                token = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                // A plain assignment is enough because there is only one bit. A repeated token key
                // just overwrites the earlier value.
                seenMask = 1;
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // If no token was read, seenMask is 0 and the constructor throws rather than building a
        // request with a null token.
        return new TokenRequest(seenMask, token);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TokenRequest tokenRequest = (TokenRequest) value;
        Intrinsics.checkNotNullParameter(tokenRequest, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 0, tokenRequest.token);
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}

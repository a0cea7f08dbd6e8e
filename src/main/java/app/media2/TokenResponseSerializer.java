/*
 * Reads and writes TokenResponse through a descriptor of three required elements: access_token and
 * refresh_token as strings, and expires_in as an int. deserialize collects them in any order, with
 * one seenMask bit per element, and passes the mask to TokenResponse, whose constructor throws if
 * any bit is missing. The argument order in that call differs from the element order. serialize
 * writes all three elements every time, because none is optional.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class TokenResponseSerializer implements GeneratedSerializer {
    public static final TokenResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TokenResponseSerializer tokenResponseSerializer = new TokenResponseSerializer();
        INSTANCE = tokenResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.zalmeza.android.data.api.TokenResponse", tokenResponseSerializer, 3);
        // All three false flags mark the elements as required, which matches the mask of 7 checked
        // in TokenResponse.
        pluginGeneratedSerialDescriptor.addElement("access_token", false);
        pluginGeneratedSerialDescriptor.addElement("refresh_token", false);
        pluginGeneratedSerialDescriptor.addElement("expires_in", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The int slot uses IntSerializer, so expires_in is carried as a number, not a string.
        return new KSerializer[]{stringSerializer, stringSerializer, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        String accessToken = null;
        boolean reading = true;
        int seenMask = 0;
        String refreshToken = null;
        // Starts at 0. If expires_in is never read, the mask check throws, so this 0 never reaches
        // a TokenResponse.
        int expiresIn = 0;
        while (reading) {
            int index = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                accessToken = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                refreshToken = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
                seenMask |= 2;
            } else {
                if (index != 2) {
                    // Index 3 and above do not exist in this descriptor and are rejected.
                    throw new UnknownFieldException(index);
                }
                expiresIn = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 2);
                seenMask |= 4;
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // The argument order is mask, expiresIn, accessToken, refreshToken, matching
        // TokenResponse's constructor rather than the element order.
        return new TokenResponse(seenMask, expiresIn, accessToken, refreshToken);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TokenResponse tokenResponse = (TokenResponse) value;
        Intrinsics.checkNotNullParameter(tokenResponse, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 0, tokenResponse.accessToken);
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 1, tokenResponse.refreshToken);
        // expiresIn is written as an int with no range check, so any int value, including a
        // negative one, goes out as is.
        compositeEncoderBeginStructure.encodeIntElement(serialDescriptor, 2, tokenResponse.expiresIn);
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}

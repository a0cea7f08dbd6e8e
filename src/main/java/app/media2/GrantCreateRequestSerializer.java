/*
 * Singleton kotlinx.serialization serializer for GrantCreateRequest, with five elements:
 * grantee_id, expiry_mode, expires_at, open_window_seconds and envelopes. The two expiry details
 * are optional and nullable, and the other three are marked required. serialize writes the
 * strings, writes the nullable pair only when non-null or when defaults are encoded, and then
 * writes the envelopes list. deserialize collects elements in any order into locals with a bitmask
 * of which arrived. It passes both the locals and the bitmask to the GrantCreateRequest
 * constructor. The envelopes serializer comes from the static GrantCreateRequest.serializers array
 * at index 4.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;

public final class GrantCreateRequestSerializer implements GeneratedSerializer {
    public static final GrantCreateRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        GrantCreateRequestSerializer grantCreateRequestSerializer = new GrantCreateRequestSerializer();
        INSTANCE = grantCreateRequestSerializer;
        // The optional flags here (true for indices 2 and 3) must agree with the null checks in
        // serialize and with the bitmask handling in GrantCreateRequest.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("app.zalmeza.android.data.api.GrantCreateRequest", grantCreateRequestSerializer, 5);
        serialDescriptor.addElement("grantee_id", false);

        serialDescriptor.addElement("expiry_mode", false);
        serialDescriptor.addElement("expires_at", true);
        serialDescriptor.addElement("open_window_seconds", true);
        serialDescriptor.addElement("envelopes", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        GrantCreateRequest request = (GrantCreateRequest) value;
        Intrinsics.checkNotNullParameter(request, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);

        output.encodeStringElement(desc, 0, request.granteeId);
        // expiry_mode is always written, even when expires_at and open_window_seconds are omitted.
        output.encodeStringElement(desc, 1, request.expiryMode);

        // Nullable optional fields are skipped while they are null
        if (output.shouldEncodeElementDefault(desc, 2)  ||  request.expiresAt != null) {
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, request.expiresAt);
        }
        if (output.shouldEncodeElementDefault(desc, 3)  ||  request.openWindowSeconds != null) {
            output.encodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, request.openWindowSeconds);
        }
        // envelopes is always written with the same serializer instance that childSerializers and
        // deserialize take from GrantCreateRequest.serializers[4].
        output.encodeSerializableElement(desc, 4, GrantCreateRequest.serializers[4], request.envelopes);
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {

        // The nullable wrappers at positions 2 and 3 match the encodeNullableSerializableElement
        // and decodeNullableSerializableElement calls, so null is accepted for those two elements.
        KSerializer[] serializers = GrantCreateRequest.serializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{
                stringSerializer,
                stringSerializer,
                BuiltinSerializersKt.getNullable(stringSerializer),

                BuiltinSerializersKt.getNullable(intSerializer),

                serializers[4]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);

        KSerializer[] serializers = GrantCreateRequest.serializers;
        int seen = 0;
        String granteeId = null;
        String expiryMode = null;
        String expiresAt = null;
        // Declared as Object because the nullable decode returns Object; it is cast to Integer
        // only when the request is built.
        Object openWindowSeconds = null;
        List envelopes = null;

        boolean loop = true;
        while (loop) {
            int index = input.decodeElementIndex(desc);

            if (index == -1) {
                loop = false;
            } else if (index == 0) {
                granteeId = input.decodeStringElement(desc, 0);
                seen |= 1;

            } else if (index == 1) {
                expiryMode = input.decodeStringElement(desc, 1);
                seen |= 2;

            } else if (index == 2) {
                // The bit is set whenever the key is present, even with an explicit null. For
                // example, input with expires_at set to null gives seen bit 4 set and expiresAt
                // null, while input without the key leaves bit 4 clear.
                expiresAt = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, expiresAt);
                seen |= 4;

            } else if (index == 3) {
                openWindowSeconds = input.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, openWindowSeconds);
                seen |= 8;

            } else if (index == 4) {
                envelopes = input.decodeSerializableElement(desc, 4, serializers[4], envelopes);
                seen |= 16;

            } else {
                // Any index other than -1 and 0 to 4 is rejected rather than skipped.
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // seen is passed along with the values so the constructor can tell which elements were
        // absent from the input.
        return new GrantCreateRequest(seen, granteeId, expiryMode, expiresAt, (Integer) openWindowSeconds, envelopes);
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

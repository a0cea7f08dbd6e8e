/*
 * Converts ConnectionDto to and from a six-element structure. The peer element is delegated to
 * PublicUserDtoSerializer, and the two timestamps are written as nullable strings. The static
 * block builds the shared descriptor and marks created_at and responded_at optional. serialize
 * writes elements in index order and may omit the timestamps. deserialize switches on each decoded
 * index, fills the matching local, sets its mask bit and hands everything to ConnectionDto's mask
 * constructor, which enforces the four required elements.
 */
package app.media2;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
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

public final class ConnectionDtoSerializer implements GeneratedSerializer {
    public static final ConnectionDtoSerializer INSTANCE;
    private static SerialDescriptor descriptor;

    static {
        final ConnectionDtoSerializer instance = new ConnectionDtoSerializer();
        INSTANCE = instance;
        // Indices come from the addElement order: id 0, status 1, direction 2, peer 3, created_at
        // 4, responded_at 5. The true flag on the last two makes them optional.
        final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("app.zalmeza.android.data.api.ConnectionDto", (GeneratedSerializer<?>)instance, 6);
        descriptor.addElement("id", false);
        descriptor.addElement("status", false);
        descriptor.addElement("direction", false);
        descriptor.addElement("peer", false);
        descriptor.addElement("created_at", true);
        descriptor.addElement("responded_at", true);
        ConnectionDtoSerializer.descriptor = (SerialDescriptor)descriptor;
    }
    
    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final ConnectionDto connectionDto = (ConnectionDto)value;
        Intrinsics.checkNotNullParameter(connectionDto, "value");
        final SerialDescriptor serialDescriptor = ConnectionDtoSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeStringElement(serialDescriptor, 0, connectionDto.id);
        beginStructure.encodeStringElement(serialDescriptor, 1, connectionDto.status);
        beginStructure.encodeStringElement(serialDescriptor, 2, connectionDto.direction);
        // The nested peer is written as its own structure by PublicUserDtoSerializer.
        beginStructure.encodeSerializableElement(serialDescriptor, 3, PublicUserDtoSerializer.INSTANCE, connectionDto.peer);
        // the optional timestamps are skipped while they are null
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || connectionDto.createdAt != null) {
            // The nullable variant can write an explicit null when the check above passed only
            // because of the format setting.
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, connectionDto.createdAt);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || connectionDto.respondedAt != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, connectionDto.respondedAt);
        }
        beginStructure.endStructure(serialDescriptor);
    }
    
    @Override
    public final KSerializer[] childSerializers() {
        final StringSerializer instance = StringSerializer.INSTANCE;
        // The order matches the descriptor indices. The timestamps get nullable wrappers so that
        // their element descriptors accept null.
        return new KSerializer[] { (KSerializer)instance, (KSerializer)instance, (KSerializer)instance, (KSerializer)PublicUserDtoSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer)instance), BuiltinSerializersKt.getNullable((KSerializer)instance) };
    }
    
    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor serialDescriptor = ConnectionDtoSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // reading is the loop flag and seenMask the presence mask.
        int reading = 1;
        PublicUserDto peer = null;
        String status = null;
        String direction = null;
        String createdAt = null;
        String id = null;
        String respondedAt = null;
        int seenMask = 0;
        while (reading != 0) {
            // The decoder returns -1 when the structure ends. Indices 4 and 5 may never appear,
            // and their locals then stay null.
            final int index = beginStructure.decodeElementIndex(serialDescriptor);
            switch (index) {
                default: {
                    throw new UnknownFieldException(index);
                }
                case 5: {
                    // A repeated key replaces the earlier value and leaves the bit set.
                    respondedAt = (String)beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, (Object)respondedAt);
                    seenMask |= 0x20;
                    break;
                }
                case 4: {
                    createdAt = (String)beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, (Object)createdAt);
                    seenMask |= 0x10;
                    break;
                }
                case 3: {
                    // peer is decoded as a nested structure. A missing peer leaves the local null
                    // and bit 0x8 clear, which the constructor rejects.
                    peer = beginStructure.decodeSerializableElement(serialDescriptor, 3, PublicUserDtoSerializer.INSTANCE, peer);
                    seenMask |= 0x8;
                    break;
                }
                case 2: {
                    direction = beginStructure.decodeStringElement(serialDescriptor, 2);
                    seenMask |= 0x4;
                    break;
                }
                case 1: {
                    status = beginStructure.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 0x2;
                    break;
                }
                case 0: {
                    id = beginStructure.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 0x1;
                    break;
                }
                case -1: {
                    // Setting the flag to 0 ends the while loop after this switch.
                    reading = 0;
                    break;
                }
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Each local holds the field of the same name. For example, all six keys give 0x3F, and
        // only the four required give 0x0F.
        return new ConnectionDto(seenMask, id, status, direction, peer, createdAt, respondedAt);
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return ConnectionDtoSerializer.descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The class has no type parameters, so the interface default applies.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}

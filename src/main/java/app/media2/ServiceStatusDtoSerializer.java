/*
 * Singleton kotlinx.serialization serializer for ServiceStatusDto, whose four elements are all
 * optional. serialize writes each element only when it differs from the default the constructor
 * would restore, or when the format asks for defaults. Omitting a field and decoding it again
 * therefore gives back the same value. deserialize collects any subset of elements with a bitmask.
 * It hands the values to the ServiceStatusDto constructor in the constructor's own parameter
 * order, which differs from the element order.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceStatusDtoSerializer implements GeneratedSerializer {
    public static final ServiceStatusDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ServiceStatusDtoSerializer serviceStatusDtoSerializer = new ServiceStatusDtoSerializer();
        INSTANCE = serviceStatusDtoSerializer;
        // Every element is marked optional, so an empty structure decodes to the defaults:
        // maintenance false, message "", both version codes 1.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("app.zalmeza.android.data.api.ServiceStatusDto", serviceStatusDtoSerializer, 4);
        serialDescriptor.addElement("maintenance", true);

        serialDescriptor.addElement("maintenance_message", true);
        serialDescriptor.addElement("min_app_version_code", true);
        serialDescriptor.addElement("current_app_version_code", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ServiceStatusDto status = (ServiceStatusDto) value;
        Intrinsics.checkNotNullParameter(status, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);

        // Each field is skipped while it holds its default value
        if (output.shouldEncodeElementDefault(desc, 0)  ||  status.maintenance) {
            // Since the default is false, the flag is written only when true or when defaults are
            // encoded.
            output.encodeBooleanElement(desc, 0, status.maintenance);
        }

        if (output.shouldEncodeElementDefault(desc, 1)  ||  !Intrinsics.areEqual(status.maintenanceMessage, "")) {
            output.encodeStringElement(desc, 1, status.maintenanceMessage);
        }

        if (output.shouldEncodeElementDefault(desc, 2)  ||  status.minAppVersionCode != 1) {
            // The literal 1 here and in the next check must match the defaults in the
            // ServiceStatusDto constructor; otherwise a skipped value would decode to a different
            // number.
            output.encodeIntElement(desc, 2, status.minAppVersionCode);
        }

        if (output.shouldEncodeElementDefault(desc, 3)  ||  status.currentAppVersionCode != 1) {
            output.encodeIntElement(desc, 3, status.currentAppVersionCode);
        }
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {

        KSerializer intSerializer = IntSerializer.INSTANCE;

        // Positions follow the element indices: boolean at 0, string at 1, and one IntSerializer
        // shared by 2 and 3.
        return new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, intSerializer, intSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {

        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);

        int seen = 0;
        // Placeholders for absent elements; the constructor replaces each one whose bit is clear
        // with its default.
        int minAppVersionCode = 0;
        int currentAppVersionCode = 0;
        String maintenanceMessage = null;

        boolean maintenance = false;
        boolean loop = true;
        while (loop) {

            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                loop = false;
            } else if (index == 0) {
                maintenance = input.decodeBooleanElement(desc, 0);
                seen |= 1;

            } else if (index == 1) {
                maintenanceMessage = input.decodeStringElement(desc, 1);
                seen |= 2;

            } else if (index == 2) {
                minAppVersionCode = input.decodeIntElement(desc, 2);
                seen |= 4;

            } else if (index == 3) {
                currentAppVersionCode = input.decodeIntElement(desc, 3);
                seen |= 8;

            } else {
                // Any index other than -1 and 0 to 3 is rejected rather than skipped.
                throw new UnknownFieldException(index);
            }

        }
        input.endStructure(desc);
        // Arguments follow the constructor's parameter order, not the element order. Example:
        // input with only maintenance true gives seen 1, so minimum and current become 1 and the
        // message becomes "".
        return new ServiceStatusDto(seen, minAppVersionCode, currentAppVersionCode, maintenanceMessage, maintenance);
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

/*
 * Immutable service status record with a maintenance flag, a message, and minimum and current
 * version codes. All four fields are optional in the input. The constructor fills absent ones from
 * a bitmask with false, an empty string, 1 and 1. The constructor's parameter order differs from
 * the element order, so its callers must pass the values in parameter order. equals, hashCode and
 * toString cover all four fields.
 */
package app.media2;

import app.zalmeza.android.data.api.ServiceStatusDto$Companion;
import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class ServiceStatusDto {

    public static final ServiceStatusDto$Companion Companion;

    public final boolean maintenance;
    public final String maintenanceMessage;

    public final int minAppVersionCode;

    public final int currentAppVersionCode;

    static {
        ServiceStatusDto$Companion companion = new ServiceStatusDto$Companion();
        Companion = companion;
    }

    /**
     * Bit meaning follows the element order: 1 maintenance, 2 maintenanceMessage, 4
     * minAppVersionCode, 8 currentAppVersionCode. The parameters come in another order, minimum,
     * current, message, maintenance. Example: seen 4 with minAppVersionCode 7 gives min 7, current
     * 1, message "" and maintenance false.
     */
    public ServiceStatusDto(int seen, int minAppVersionCode, int currentAppVersionCode, String maintenanceMessage, boolean maintenance) {
        // Fields missing from the input fall back to their defaults
        if ((seen & 1) == 0) {
            // Overwrites the parameter itself before the single assignment below, so a non-false
            // value passed without bit 1 is discarded.
            maintenance = false;
        }
        this.maintenance = maintenance;

        if ((seen & 2) == 0) {
            // Defaults to the empty string, not null, so hashCode can call
            // maintenanceMessage.hashCode() on a decoded instance that lacks the field.
            this.maintenanceMessage = "";
        } else {
            this.maintenanceMessage = maintenanceMessage;
        }

        if ((seen & 4) == 0) {
            this.minAppVersionCode = 1;
        } else {
            this.minAppVersionCode = minAppVersionCode;
        }

        if ((seen & 8) == 0) {
            this.currentAppVersionCode = 1;
        } else {
            this.currentAppVersionCode = currentAppVersionCode;
        }
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ServiceStatusDto)) {
            return false;
        }
        ServiceStatusDto serviceStatusDto = (ServiceStatusDto) object;
        if (this.maintenance != serviceStatusDto.maintenance) {
            return false;
        }

        if (!Intrinsics.areEqual(this.maintenanceMessage, serviceStatusDto.maintenanceMessage)) {
            return false;
        }

        if (this.minAppVersionCode != serviceStatusDto.minAppVersionCode) {
            return false;
        }
        return this.currentAppVersionCode == serviceStatusDto.currentAppVersionCode;
    }

    public final int hashCode() {
        // Chain in the order maintenance, message, minimum, current, each step multiplied by 31,
        // consistent with equals.
        int hashCode = Boolean.hashCode(this.maintenance);

        return Integer.hashCode(this.currentAppVersionCode) + ((hashCode * 31 + this.maintenanceMessage.hashCode()) * 31 + Integer.hashCode(this.minAppVersionCode)) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ServiceStatusDto(maintenance=");
        sb.append(this.maintenance);

        sb.append(", maintenanceMessage=");
        sb.append(this.maintenanceMessage);

        sb.append(", minAppVersionCode=");
        sb.append(this.minAppVersionCode);

        sb.append(", currentAppVersionCode=");
        sb.append(this.currentAppVersionCode);
        sb.append(')');
        return sb.toString();
    }
}

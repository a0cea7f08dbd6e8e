package app.media2;

import app.zalmeza.android.data.api.UpdateMeRequest$Companion;
import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class UpdateMeRequest {
    public static final UpdateMeRequest$Companion Companion = new UpdateMeRequest$Companion();
    public final String displayName;
    public final String locale;
    public final Boolean pushEnabled;

    /**
     * Presence-mask constructor. A clear bit (1 for displayName, 2 for locale, 4 for pushEnabled)
     * forces that field to null even if a value was passed. No bit is required.
     */
    public UpdateMeRequest(int i, String displayName, String locale, Boolean pushEnabled) {
        if ((i & 1) == 0) {
            this.displayName = null;
        } else {
            this.displayName = displayName;
        }
        if ((i & 2) == 0) {
            this.locale = null;
        } else {
            this.locale = locale;
        }
        if ((i & 4) == 0) {
            this.pushEnabled = null;
        } else {
            this.pushEnabled = pushEnabled;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateMeRequest)) {
            return false;
        }
        UpdateMeRequest updateMeRequest = (UpdateMeRequest) obj;
        if (!Intrinsics.areEqual(this.displayName, updateMeRequest.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.locale, updateMeRequest.locale)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pushEnabled, updateMeRequest.pushEnabled)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Every field may be null and then hashes as 0, so an all-null request hashes to 0.
        String str = this.displayName;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.locale;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        Boolean bool = this.pushEnabled;
        return iHashCode2 + (bool != null ? bool.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "UpdateMeRequest(displayName=" + this.displayName + ", locale=" + this.locale + ", pushEnabled=" + this.pushEnabled + ")";
    }

    /**
     * Here the mask works the other way: a set bit in i discards the argument, with 2 dropping str
     * and 4 dropping bool.
     */
    public UpdateMeRequest(String str, Boolean bool, int i) {
        str = (i & 2) != 0 ? null : str;
        bool = (i & 4) != 0 ? null : bool;
        this.displayName = null;
        this.locale = str;
        this.pushEnabled = bool;
    }
}

/*
 * Carries a partial update in which each of displayName, locale and pushEnabled may be absent,
 * shown as null. The mask constructor, used by UpdateMeRequestSerializer, keeps only the fields
 * whose bits are set and never throws, since nothing is required. The three-argument constructor
 * builds a request in code and always leaves displayName null.
 */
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

    public UpdateMeRequest(int seenMask, String displayName, String locale, Boolean pushEnabled) {
        // Bits 1, 2 and 4 stand for displayName, locale and pushEnabled. An unset bit replaces the
        // passed value with null, so a mask of 0 gives a request with all three null.
        if ((seenMask & 1) == 0) {
            this.displayName = null;
        } else {
            this.displayName = displayName;
        }
        if ((seenMask & 2) == 0) {
            this.locale = null;
        } else {
            this.locale = locale;
        }
        if ((seenMask & 4) == 0) {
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
        // Every field is nullable and adds 0 when null, so a request with all three null hashes to
        // (0*31 + 0)*31 + 0 = 0.
        String displayName = this.displayName;
        int iHashCode = (displayName == null ? 0 : displayName.hashCode()) * 31;
        String locale = this.locale;
        int iHashCode2 = (iHashCode + (locale == null ? 0 : locale.hashCode())) * 31;
        Boolean pushEnabled = this.pushEnabled;
        return iHashCode2 + (pushEnabled != null ? pushEnabled.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "UpdateMeRequest(displayName=" + this.displayName + ", locale=" + this.locale + ", pushEnabled=" + this.pushEnabled + ")";
    }

    /**
     * Here the mask works the other way: a set bit in defaultsMask discards the argument, with 2
     * dropping locale and 4 dropping pushEnabled.
     */
    public UpdateMeRequest(String locale, Boolean pushEnabled, int defaultsMask) {
        locale = (defaultsMask & 2) != 0 ? null : locale;
        pushEnabled = (defaultsMask & 4) != 0 ? null : pushEnabled;
        // displayName is always null here, and bit 1 of defaultsMask has no effect.
        this.displayName = null;
        this.locale = locale;
        this.pushEnabled = pushEnabled;
    }
}

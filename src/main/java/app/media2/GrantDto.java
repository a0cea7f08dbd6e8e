/*
 * Holds one grant: its id, folder id, the grantee's public user record, a status, expiry details,
 * when it was first opened, and a list of screenshot events. Its only constructor takes the
 * presence mask built by GrantDtoSerializer.deserialize, so every instance comes from decoding.
 * The mask decides which optional fields keep their decoded values and which fall back to
 * defaults. The serializer also reads the shared serializers array for the events list.
 */
package app.media2;

import app.zalmeza.android.data.api.GrantDto$Companion;
import java.util.List;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

@Serializable
public final class GrantDto {
    public static final GrantDto$Companion Companion = new GrantDto$Companion();
    /**
     * Slot 7 holds the list serializer for screenshotEvents and is shared with GrantDtoSerializer.
     * Slots 0 to 6 stay null because those fields use fixed serializers there.
     */
    public static final KSerializer[] serializers;
    public final String expiresAt;
    public final String expiryMode;
    public final String firstOpenedAt;
    public final PublicUserDto grantee;
    public final String id;
    public final List screenshotEvents;
    public final String status;
    public final String folderId;

    static {
        KSerializer[] kSerializerArr = new KSerializer[8];
        kSerializerArr[7] = new ArrayListSerializer(ScreenshotEventDtoSerializer.INSTANCE);
        serializers = kSerializerArr;
    }

    public GrantDto(int seenMask, String id, String folderId, PublicUserDto grantee, String status, String expiryMode, String expiresAt, String firstOpenedAt, List screenshotEvents) {
        // Bits 1, 2, 4, 8 and 16 stand for id, folderId, grantee, status and expiryMode, all
        // required. A mask of 0x9F passes and keeps screenshotEvents but leaves expiresAt and
        // firstOpenedAt null. A mask of 0x17 fails because status (8) is missing.
        if (31 != (seenMask & 0x1f)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 0x1f, GrantDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.folderId = folderId;
        this.grantee = grantee;
        this.status = status;
        this.expiryMode = expiryMode;
        if ((seenMask & 0x20) != 0) {
            this.expiresAt = expiresAt;
        } else {
            this.expiresAt = null;
        }
        if ((seenMask & 0x40) != 0) {
            this.firstOpenedAt = firstOpenedAt;
        } else {
            this.firstOpenedAt = null;
        }
        if ((seenMask & 0x80) != 0) {
            this.screenshotEvents = screenshotEvents;
        } else {
            // An absent screenshot_events yields an empty list rather than null. The serializer
            // treats an empty list as this default and leaves it out when writing.
            this.screenshotEvents = CollectionsKt.emptyList();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GrantDto)) {
            return false;
        }
        GrantDto grantDto = (GrantDto) obj;
        if (!Intrinsics.areEqual(this.id, grantDto.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.folderId, grantDto.folderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.grantee, grantDto.grantee)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, grantDto.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiryMode, grantDto.expiryMode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiresAt, grantDto.expiresAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstOpenedAt, grantDto.firstOpenedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.screenshotEvents, grantDto.screenshotEvents)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds all eight fields in the same order as equals, with multiplier 31. Only expiresAt
        // and firstOpenedAt are null-guarded, and each adds 0 when null.
        int iHashCode = this.id.hashCode() * 31;
        int iHashCode2 = (iHashCode + this.folderId.hashCode()) * 31;
        int iHashCode3 = (this.grantee.hashCode() + iHashCode2) * 31;
        int iHashCode4 = (iHashCode3 + this.status.hashCode()) * 31;
        int iHashCode5 = (iHashCode4 + this.expiryMode.hashCode()) * 31;
        String expiresAt = this.expiresAt;
        int iHashCode6 = (iHashCode5 + (expiresAt == null ? 0 : expiresAt.hashCode())) * 31;
        String firstOpenedAt = this.firstOpenedAt;
        return this.screenshotEvents.hashCode() + ((iHashCode6 + (firstOpenedAt != null ? firstOpenedAt.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "GrantDto(id=" + this.id + ", folderId=" + this.folderId + ", grantee=" + this.grantee + ", status=" + this.status + ", expiryMode=" + this.expiryMode + ", expiresAt=" + this.expiresAt + ", firstOpenedAt=" + this.firstOpenedAt + ", screenshotEvents=" + this.screenshotEvents + ")";
    }
}

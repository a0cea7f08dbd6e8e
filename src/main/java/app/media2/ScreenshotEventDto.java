/*
 * Immutable record of a single screenshot event: a media id and the detection time, both kept as
 * strings. ScreenshotEventDtoSerializer builds it through the constructor that takes a bitmask of
 * decoded elements, and both elements are required. equals, hashCode and toString use both fields
 * in the same order.
 */
package app.media2;

import app.zalmeza.android.data.api.ScreenshotEventDto$Companion;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class ScreenshotEventDto {
    public static final ScreenshotEventDto$Companion Companion;
    public final String mediaId;
    public final String detectedAt;

    static {
        Companion = new ScreenshotEventDto$Companion();
    }

    /**
     * Bit 1 is media_id and bit 2 is detected_at. For example, seen 3 is accepted, while seen 1
     * (detected_at missing) makes throwMissingFieldException throw. The throw null that follows
     * only ends the branch for the compiler.
     */
    public ScreenshotEventDto(int seen, String mediaId, String detectedAt) {
        // Both fields are required
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ScreenshotEventDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.mediaId = mediaId;
        this.detectedAt = detectedAt;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ScreenshotEventDto)) {
            return false;
        }
        ScreenshotEventDto screenshotEventDto = (ScreenshotEventDto) object;
        if (!Intrinsics.areEqual(mediaId, screenshotEventDto.mediaId)) {
            return false;
        }
        return Intrinsics.areEqual(detectedAt, screenshotEventDto.detectedAt);
    }

    public final int hashCode() {
        // Equals 31 * mediaId hash + detectedAt hash, the usual two-field chain, consistent with
        // equals.
        return detectedAt.hashCode() + (mediaId.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ScreenshotEventDto(mediaId=");
        sb.append(mediaId);
        sb.append(", detectedAt=");
        return sb.append(detectedAt).append(")").toString();
    }
}

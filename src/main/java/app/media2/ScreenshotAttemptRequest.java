/*
 * Serializable request body that carries only the reporting platform. It defaults to "android"
 * both when built directly and when the decoded input lacks the field. The serializer's default
 * check and the constructors use the same literal, so a change to the default must be made in both
 * places.
 */
package app.media2;

import app.zalmeza.android.data.api.ScreenshotAttemptRequest$Companion;
import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class ScreenshotAttemptRequest {
    public static final ScreenshotAttemptRequest$Companion Companion = new ScreenshotAttemptRequest$Companion();
    public final String platform;

    /**
     * For callers building a request in code; the field is always set to the default.
     */
    public ScreenshotAttemptRequest() {
        platform = "android";
    }

    /**
     * Used by ScreenshotAttemptRequestSerializer.deserialize. When bit 1 of seen is clear, the
     * platform argument is ignored and the default is used. When it is set, any decoded string is
     * kept as-is.
     */
    public ScreenshotAttemptRequest(int seen, String platform) {
        if ((seen & 1) == 0) {
            this.platform = "android";
        } else {
            this.platform = platform;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ScreenshotAttemptRequest)) {
            return false;
        }
        ScreenshotAttemptRequest screenshotAttemptRequest = (ScreenshotAttemptRequest) object;
        return Intrinsics.areEqual(platform, screenshotAttemptRequest.platform);
    }

    @Override
    public final int hashCode() {
        // Uses only platform, matching equals.
        return platform.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("ScreenshotAttemptRequest(platform=").append(platform).append(")").toString();
    }
}

package app.media2;

import app.zalmeza.android.data.api.ScreenshotEventDto$Companion;

@F6.g_2
public final class ScreenshotEventDto {
    public static final ScreenshotEventDto$Companion Companion;
    public final String mediaId;
    public final String detectedAt;

    static {
        Companion = new ScreenshotEventDto$Companion();
    }

    /**
     * seen must have bits 0 and 1 set (mask 3). Example: seen = 1 means detected_at was absent,
     * and construction stops.
     */
    public ScreenshotEventDto(int seen, String mediaId, String detectedAt) {
        // Both fields are required
        if (3 != (seen & 3)) {
            // If the call returns, throw null raises NullPointerException, so no partial instance
            // is built.
            J6.V_2.h(seen, 3, ScreenshotEventDtoSerializer.INSTANCE.d());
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
        if (!l6.i.a(mediaId, screenshotEventDto.mediaId)) {
            return false;
        }
        return l6.i.a(detectedAt, screenshotEventDto.detectedAt);
    }

    public final int hashCode() {
        // Dereferences both fields, so hashCode throws if either one is null.
        return detectedAt.hashCode() + (mediaId.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ScreenshotEventDto(mediaId=");
        sb.append(mediaId);
        sb.append(", detectedAt=");
        return A.h_2.i(sb, detectedAt, ")");
    }
}

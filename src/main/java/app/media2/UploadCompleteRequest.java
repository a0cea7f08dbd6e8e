/*
 * Describes the data that finishes an upload: crypto header strings for the media and its
 * thumbnail, pixel width and height, and an optional duration in milliseconds. Decoding goes
 * through the mask constructor, which requires the first four fields. The five-argument
 * constructor takes values as given, with null meaning no duration.
 */
package app.media2;

import app.zalmeza.android.data.api.UploadCompleteRequest$Companion;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class UploadCompleteRequest {
    public static final UploadCompleteRequest$Companion Companion = new UploadCompleteRequest$Companion();

    public final String cryptoHeader;
    public final Integer durationMs;
    public final int height;

    public final String thumbCryptoHeader;
    public final int width;

    // Deserialization constructor: the first four fields (mask bits 0-3) are required.
    public UploadCompleteRequest(int seenMask, String cryptoHeader, String thumbCryptoHeader, int width, int height, Integer durationMs) {
        // 15 covers bits 0–3. For example, a mask of 23 (duration read but height absent) masks to
        // 7 and fails.
        if (15 != (seenMask & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 15, UploadCompleteRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.cryptoHeader = cryptoHeader;
        this.thumbCryptoHeader = thumbCryptoHeader;
        this.width = width;
        this.height = height;
        // Bit 4 separates a duration key that was read from one left out; when it was left out,
        // the duration is null.
        if ((seenMask & 16) == 0) {
            this.durationMs = null;
        } else {
            this.durationMs = durationMs;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadCompleteRequest)) {
            return false;
        }
        UploadCompleteRequest uploadCompleteRequest = (UploadCompleteRequest) obj;
        if (!Intrinsics.areEqual(this.cryptoHeader, uploadCompleteRequest.cryptoHeader)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbCryptoHeader, uploadCompleteRequest.thumbCryptoHeader)) {
            return false;
        }
        if (this.width != uploadCompleteRequest.width) {
            return false;
        }
        if (this.height != uploadCompleteRequest.height) {
            return false;
        }
        // durationMs is a boxed Integer, so areEqual compares values and treats two nulls as
        // equal.
        if (!Intrinsics.areEqual(this.durationMs, uploadCompleteRequest.durationMs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the two header hashes and Integer.hashCode of width and height with 31, then adds
        // the duration hash, or 0 when it is null.
        int hash = (((this.cryptoHeader.hashCode() * 31 + this.thumbCryptoHeader.hashCode()) * 31 + Integer.hashCode(this.width)) * 31 + Integer.hashCode(this.height)) * 31;
        Integer duration = this.durationMs;
        return hash + (duration == null ? 0 : duration.hashCode());
    }

    @Override
    public final String toString() {
        return "UploadCompleteRequest(cryptoHeader=" + this.cryptoHeader + ", thumbCryptoHeader=" + this.thumbCryptoHeader
                + ", width=" + this.width + ", height=" + this.height + ", durationMs=" + this.durationMs + ")";
    }

    /**
     * No null checks run here, unlike the three-argument LoginRequest constructor; the headers are
     * stored exactly as passed.
     */
    public UploadCompleteRequest(String cryptoHeader, String thumbCryptoHeader, int width, int height, Integer durationMs) {
        this.cryptoHeader = cryptoHeader;
        this.thumbCryptoHeader = thumbCryptoHeader;
        this.width = width;
        this.height = height;
        this.durationMs = durationMs;
    }
}

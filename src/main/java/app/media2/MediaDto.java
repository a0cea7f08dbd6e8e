/*
 * Holds one media item's metadata as an immutable value: two identifiers, a key generation number,
 * a type, two crypto header strings, a byte size, a chunk size, an optional duration and pixel
 * dimensions. MediaDtoSerializer builds it through the mask-checking constructor after reading a
 * structure, and it reads the public fields back when writing one. The equals, hashCode and
 * toString methods all cover the same eleven fields.
 */
package app.media2;

import app.zalmeza.android.data.api.MediaDto$Companion;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable public final class MediaDto {
    public static final MediaDto$Companion Companion = new MediaDto$Companion();
    public final String id;
    public final String folderId;
    public final int keyGeneration;
    public final String mediaType;
    public final String cryptoHeader;
    public final String thumbCryptoHeader;
    public final long sizeBytes;
    public final int chunkSizeBytes;
    /**
     * The only field that may be null; it is null when the decoded input had no duration_ms
     * element or had an explicit null there.
     */
    public final Integer durationMs;
    public final int width;
    public final int height;

    /**
     * seen is a bit set where bit i means descriptor element i was read, in descriptor order:
     * id=1, folderId=2 and so on up to durationMs=256, width=512 and height=1024.
     */
    public MediaDto(int seen, String id, String folderId, int keyGeneration, String mediaType, String cryptoHeader,
                    String thumbCryptoHeader, long sizeBytes, int chunkSizeBytes, Integer durationMs, int width, int height) {
        // Every field except durationMs is required
        if (1791 != (seen & 1791)) { PluginExceptionsKt.throwMissingFieldException(seen, 1791, MediaDtoSerializer.INSTANCE.getDescriptor());
            throw null; }
        this.id = id; this.folderId = folderId; this.keyGeneration = keyGeneration; this.mediaType = mediaType;
        this.cryptoHeader = cryptoHeader; this.thumbCryptoHeader = thumbCryptoHeader; this.sizeBytes = sizeBytes;
        this.chunkSizeBytes = chunkSizeBytes;
        // A clear bit 256 means the element was absent, so the argument is ignored and the field
        // falls back to null.
        if ((seen & 256) == 0) { this.durationMs = null; } else { this.durationMs = durationMs; }
        this.width = width; this.height = height; }

    @Override public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MediaDto)) return false;
        MediaDto mediaDto = (MediaDto) obj;
        String otherId = mediaDto.id;
        String ownId = this.id;
        if (!Intrinsics.areEqual(ownId, otherId)) return false ;
        if (!Intrinsics.areEqual(this.folderId, mediaDto.folderId)) return false ;
        if (this.keyGeneration != mediaDto.keyGeneration) return false ;
        if (!Intrinsics.areEqual(this.mediaType, mediaDto.mediaType)) return false ;
        if (!Intrinsics.areEqual(this.cryptoHeader, mediaDto.cryptoHeader)) return false ;
        if (!Intrinsics.areEqual(this.thumbCryptoHeader, mediaDto.thumbCryptoHeader)) return false ;
        if (this.sizeBytes != mediaDto.sizeBytes) return false ;
        if (this.chunkSizeBytes != mediaDto.chunkSizeBytes) return false ;
        if (!Intrinsics.areEqual(this.durationMs, mediaDto.durationMs)) return false ;
        if (this.width != mediaDto.width) return false ;
        return this.height == mediaDto.height;
    }

    @Override public final int hashCode() {
        // This is a multiplier-31 fold over the fields in declaration order, with a null
        // durationMs contributing 0 and height added last without a further multiply. Objects
        // equal under equals therefore always hash alike.
        int hashCode = this.id.hashCode() * 31;
        int combine =
            (hashCode + this.folderId.hashCode()) * 31;
        int combineInt = (combine + Integer.hashCode(this.keyGeneration)) * 31;
        int combine2 = (combineInt + this.mediaType.hashCode()) * 31;
        int combine3 = (combine2 + this.cryptoHeader.hashCode()) * 31;
        int combine4 = (combine3 + this.thumbCryptoHeader.hashCode()) * 31;
        int combineLong = (combine4 + Long.hashCode(this.sizeBytes)) * 31;
        int combineInt2 = (combineLong + Integer.hashCode(this.chunkSizeBytes)) * 31;
        Integer duration = this.durationMs;
        int withDuration = (combineInt2 + (duration == null ? 0 : duration.hashCode())) * 31;
        return Integer.hashCode(this.height) + (withDuration + Integer.hashCode(this.width)) * 31;
    }

    @Override public final String toString() {
        // The builder holds everything up to "height=", and the first %s renders it through its
        // toString. The height and the closing parenthesis follow, giving for example
        // "MediaDto(id=..., height=480)".
        return String.format("%s%s%s",
            new StringBuilder("MediaDto(id=").append(this.id).append(", folderId=").append(this.folderId)
                .append(", keyGeneration=").append(this.keyGeneration).append(", mediaType=").append(this.mediaType)
                .append(", cryptoHeader=").append(this.cryptoHeader).append(", thumbCryptoHeader=").append(this.thumbCryptoHeader)
                .append(", sizeBytes=").append(this.sizeBytes).append(", chunkSizeBytes=").append(this.chunkSizeBytes)
                .append(", durationMs=").append(this.durationMs).append(", width=").append(this.width)
                .append(", height="),
            this.height,
            ")"
        );
    }
}

package app.media2;

import app.zalmeza.android.data.api.MediaDto$Companion;
import hashing.HashHelper;
import strings.StringHashUtils;

/**
 * Media record with eleven fields. durationMs is the only optional one.
 */
@F6.g_2 public final class MediaDto {
    public static final MediaDto$Companion Companion = new MediaDto$Companion();
    public final String id;
    public final String folderId;
    public final int keyGeneration;
    public final String mediaType;
    public final String cryptoHeader;
    public final String thumbCryptoHeader;
    public final long sizeBytes;
    public final int chunkSizeBytes;
    public final Integer durationMs;
    public final int width;
    public final int height;

    /**
     * 1791 is 0b11011111111, which covers bits 0–7, 9 and 10. That is every field except
     * durationMs at bit 8 (256). A missing bit sends seen to J6.V_2.h, and throw null runs only if
     * that call returns.
     */
    public MediaDto(int seen, String id, String folderId, int keyGeneration, String mediaType, String cryptoHeader,
                    String thumbCryptoHeader, long sizeBytes, int chunkSizeBytes, Integer durationMs, int width, int height) {
        // Every field except durationMs is required
        if (1791 != (seen & 1791)) { J6.V_2.h(seen, 1791, MediaDtoSerializer.INSTANCE.d());
            throw null; }
        this.id = id; this.folderId = folderId; this.keyGeneration = keyGeneration; this.mediaType = mediaType;
        this.cryptoHeader = cryptoHeader; this.thumbCryptoHeader = thumbCryptoHeader; this.sizeBytes = sizeBytes;
        this.chunkSizeBytes = chunkSizeBytes;
        // Without bit 256, durationMs is forced to null whatever argument came in. An absent
        // duration and an explicit null therefore build equal objects.
        if ((seen & 256) == 0) { this.durationMs = null; } else { this.durationMs = durationMs; }
        this.width = width; this.height = height; }

    @Override public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MediaDto)) return false;
        MediaDto mediaDto = (MediaDto) obj;
        String otherId = mediaDto.id;
        String ownId = this.id;
        if (!l6.i.a(ownId, otherId)) return false ;
        if (!l6.i.a(this.folderId, mediaDto.folderId)) return false ;
        if (this.keyGeneration != mediaDto.keyGeneration) return false ;
        if (!l6.i.a(this.mediaType, mediaDto.mediaType)) return false ;
        if (!l6.i.a(this.cryptoHeader, mediaDto.cryptoHeader)) return false ;
        if (!l6.i.a(this.thumbCryptoHeader, mediaDto.thumbCryptoHeader)) return false ;
        if (this.sizeBytes != mediaDto.sizeBytes) return false ;
        if (this.chunkSizeBytes != mediaDto.chunkSizeBytes) return false ;
        // durationMs is boxed, so it goes through l6.i.a; != would compare references rather than
        // values.
        if (!l6.i.a(this.durationMs, mediaDto.durationMs)) return false ;
        if (this.width != mediaDto.width) return false ;
        return this.height == mediaDto.height;
    }

    /**
     * Folds the fields in declaration order with a multiplier of 31, seeded with id.hashCode() *
     * 31. A null durationMs contributes 0, and height is added last without a further multiply.
     */
    @Override public final int hashCode() {
        int hashCode = this.id.hashCode() * 31;
        int combine =
            StringHashUtils.combine(this.folderId, hashCode, 31);
        int combineInt = HashHelper.combineInt(this.keyGeneration, combine, 31);
        int combine2 = StringHashUtils.combine(this.mediaType, combineInt, 31);
        int combine3 = StringHashUtils.combine(this.cryptoHeader, combine2, 31);
        int combine4 = StringHashUtils.combine(this.thumbCryptoHeader, combine3, 31);
        int combineLong = HashHelper.combineLong(this.sizeBytes, combine4, 31);
        int combineInt2 = HashHelper.combineInt(this.chunkSizeBytes, combineLong, 31);
        Integer duration = this.durationMs;
        int withDuration = (combineInt2 + (duration == null ? 0 : duration.hashCode())) * 31;
        return Integer.hashCode(this.height) + HashHelper.combineInt(this.width, withDuration, 31);
    }

    @Override public final String toString() {
        return StringHashUtils.appendWithSuffix(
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

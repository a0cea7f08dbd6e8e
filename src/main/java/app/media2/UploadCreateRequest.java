/*
 * Carries the parameters for starting an upload: total size in bytes, chunk size in bytes, a media
 * type string and a key generation number. Decoding uses the mask constructor, which requires all
 * four. The three-argument constructor fixes the chunk size and rejects a null media type.
 */
package app.media2;

import app.zalmeza.android.data.api.UploadCreateRequest$Companion;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class UploadCreateRequest {
    public static final UploadCreateRequest$Companion Companion = new UploadCreateRequest$Companion();

    public final String mediaType;
    public final int keyGeneration;
    public final int chunkSizeBytes;
    public final long totalSizeBytes;

    // Deserialization constructor: all four fields (mask bits 0-3) are required.
    public UploadCreateRequest(int seenMask, int chunkSizeBytes, int keyGeneration, long totalSizeBytes, String mediaType) {
        // Parameters come as chunk size, key generation, total size, media type, which differs
        // from the field and element order. UploadCreateRequestSerializer passes arguments in this
        // same order, so reordering only one side would swap the two int values.
        if (15 != (seenMask & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 15, UploadCreateRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.totalSizeBytes = totalSizeBytes;
        this.chunkSizeBytes = chunkSizeBytes;
        this.mediaType = mediaType;
        this.keyGeneration = keyGeneration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadCreateRequest)) {
            return false;
        }
        UploadCreateRequest uploadCreateRequest = (UploadCreateRequest) obj;
        if (this.totalSizeBytes != uploadCreateRequest.totalSizeBytes) {
            return false;
        }
        if (this.chunkSizeBytes != uploadCreateRequest.chunkSizeBytes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaType, uploadCreateRequest.mediaType)) {
            return false;
        }
        if (this.keyGeneration != uploadCreateRequest.keyGeneration) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Long hash of the total, then the chunk size, then the media type, each step times 31,
        // plus the key generation hash last; the order follows equals and the descriptor.
        return Integer.hashCode(this.keyGeneration) + ((Long.hashCode(this.totalSizeBytes) * 31 + Integer.hashCode(this.chunkSizeBytes)) * 31 + this.mediaType.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        long total = this.totalSizeBytes;
        int chunk = this.chunkSizeBytes;
        String type = this.mediaType;
        int generation = this.keyGeneration;
        StringBuilder sb = new StringBuilder("UploadCreateRequest(totalSizeBytes=");
        sb.append(total);
        sb.append(", chunkSizeBytes=");
        sb.append(chunk);
        sb.append(", mediaType=");
        sb.append(type);
        sb.append(", keyGeneration=");
        sb.append(generation);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Only the mask constructor can set a chunk size other than the fixed value assigned here.
     */
    public UploadCreateRequest(long totalSizeBytes, int keyGeneration, String mediaType) {
        // Throws before any field is set when mediaType is null.
        Intrinsics.checkNotNullParameter(mediaType, "mediaType");
        this.totalSizeBytes = totalSizeBytes;
        // 1 MiB chunks
        this.chunkSizeBytes = 1048576;
        this.mediaType = mediaType;
        this.keyGeneration = keyGeneration;
    }
}

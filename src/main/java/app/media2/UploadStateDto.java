/*
 * An immutable upload progress record: an id, a chunk count, integer lists for received and
 * missing chunks, a status string, and a flag for whether a thumbnail arrived. Its constructor
 * checks a mask of read elements against UploadStateDtoSerializer's descriptor. The static
 * childSerializers array supplies the serializers for the two list fields.
 */
package app.media2;

import app.zalmeza.android.data.api.UploadStateDto$Companion;

import java.util.List;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.jvm.internal.Intrinsics;

@Serializable public final class UploadStateDto {
    public static final UploadStateDto$Companion Companion = new UploadStateDto$Companion();
    /**
     * Indexed like the elements: only positions 2 and 3, the two integer lists, hold a serializer,
     * and the other four are null.
     */
    public static final KSerializer[] childSerializers;
    public final String id;
    public final int chunkCount;
    public final List receivedChunks;
    public final List missingChunks;
    public final String status;
    public final boolean thumbReceived;

    public UploadStateDto(int seen, String id, int chunkCount, List receivedChunks, List missingChunks, String status, boolean thumbReceived) {
        // All six fields are required
        if (63 != (seen & 63)) { PluginExceptionsKt.throwMissingFieldException(seen, 63, UploadStateDtoSerializer.INSTANCE.getDescriptor());
            throw null; }
        this.id = id; this.chunkCount = chunkCount; this.receivedChunks = receivedChunks; this.missingChunks = missingChunks;
        this.status = status; this.thumbReceived = thumbReceived; }

    @Override public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof UploadStateDto)) return false;
        UploadStateDto uploadStateDto = (UploadStateDto) obj;
        String otherId = uploadStateDto.id;
        String ownId = this.id;
        if (!Intrinsics.areEqual(ownId, otherId)) return false ;
        if (this.chunkCount != uploadStateDto.chunkCount) return false ;
        if (!Intrinsics.areEqual(this.receivedChunks, uploadStateDto.receivedChunks)) return false ;
        if (!Intrinsics.areEqual(this.missingChunks, uploadStateDto.missingChunks)) return false ;
        if (!Intrinsics.areEqual(this.status, uploadStateDto.status)) return false ;
        return this.thumbReceived == uploadStateDto.thumbReceived;
    }

    @Override public final int hashCode() {
        // Folds id, chunkCount, receivedChunks, missingChunks and status with multiplier 31, then
        // adds the thumbReceived hash last. The fields match those compared in equals.
        return Boolean.hashCode(this.thumbReceived) + ((this.status.hashCode() +
               (this.missingChunks.hashCode() +
                ((this.receivedChunks.hashCode() + (this.id.hashCode() * 31 + Integer.hashCode(this.chunkCount)) * 31) * 31)) * 31) * 31);
    }

    @Override public final String toString() {
        return "UploadStateDto(id=" + this.id + ", chunkCount=" + this.chunkCount + ", receivedChunks=" + this.receivedChunks
            + ", missingChunks=" + this.missingChunks + ", status=" + this.status + ", thumbReceived=" + this.thumbReceived + ")";
    }

    static {
        // Both list entries wrap the same IntSerializer instance.
        IntSerializer intSerializer = IntSerializer.INSTANCE; childSerializers = new KSerializer[]{null, null, new ArrayListSerializer(intSerializer), new ArrayListSerializer(intSerializer), null, null}; }
}

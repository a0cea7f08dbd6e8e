package app.media2;

import app.zalmeza.android.data.api.UploadStateDto$Companion;
import hashing.HashHelper;
import strings.StringHashUtils;

import java.util.List;

/**
 * Upload state with six fields. The constructor takes a seen bitmask with one bit per field index.
 */
@F6.g_2 public final class UploadStateDto {
    public static final UploadStateDto$Companion Companion = new UploadStateDto$Companion();
    public static final F6.a_2[] childSerializers;
    public final String id;
    public final int chunkCount;
    public final List receivedChunks;
    public final List missingChunks;
    public final String status;
    public final boolean thumbReceived;

    /**
     * 63 is bits 0 through 5, one per field. If any bit is clear, seen and the descriptor go to
     * J6.V_2.h, and throw null runs only if that call returns.
     */
    public UploadStateDto(int seen, String id, int chunkCount, List receivedChunks, List missingChunks, String status, boolean thumbReceived) {
        // All six fields are required
        if (63 != (seen & 63)) { J6.V_2.h(seen, 63, UploadStateDtoSerializer.INSTANCE.d());
            throw null; }
        this.id = id; this.chunkCount = chunkCount; this.receivedChunks = receivedChunks; this.missingChunks = missingChunks;
        this.status = status; this.thumbReceived = thumbReceived; }

    @Override public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof UploadStateDto)) return false;
        UploadStateDto uploadStateDto = (UploadStateDto) obj;
        String otherId = uploadStateDto.id;
        String ownId = this.id;
        if (!l6.i.a(ownId, otherId)) return false ;
        if (this.chunkCount != uploadStateDto.chunkCount) return false ;
        if (!l6.i.a(this.receivedChunks, uploadStateDto.receivedChunks)) return false ;
        if (!l6.i.a(this.missingChunks, uploadStateDto.missingChunks)) return false ;
        if (!l6.i.a(this.status, uploadStateDto.status)) return false ;
        return this.thumbReceived == uploadStateDto.thumbReceived;
    }

    /**
     * Folds the fields in declaration order, seeded with id.hashCode() * 31 and multiplying by 31
     * at each step. thumbReceived is added last, so hashCode depends on the same six fields as
     * equals.
     */
    @Override public final int hashCode() {
        return Boolean.hashCode(this.thumbReceived) + ((StringHashUtils.combine(this.status,
               (this.missingChunks.hashCode() +
                ((this.receivedChunks.hashCode() + HashHelper.combineInt(this.chunkCount, this.id.hashCode() * 31, 31)) * 31)) * 31, 31)));
    }

    @Override public final String toString() {
        return "UploadStateDto(id=" + this.id + ", chunkCount=" + this.chunkCount + ", receivedChunks=" + this.receivedChunks
            + ", missingChunks=" + this.missingChunks + ", status=" + this.status + ", thumbReceived=" + this.thumbReceived + ")";
    }

    static {
        // Slots follow field order. Only receivedChunks (2) and missingChunks (3) get a list
        // serializer over ints; the other fields leave null.
        J6.F_2 intSerializer = J6.F_2.a; childSerializers = new F6.a_2[]{null, null, new J6.c_2(intSerializer, 0), new J6.c_2(intSerializer, 0), null, null}; }
}

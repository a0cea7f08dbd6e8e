/*
 * Holds one pending_uploads row as a Room entity with final fields, keyed by localId and carrying
 * file and thumbnail paths, their header bytes, media dimensions, chunk counters, a state string
 * and a creation time. The constructor rejects null for every reference field except uploadId and
 * durationMs. copy rebuilds an entity through the same checks and lets a caller replace just
 * uploadId, uploadedChunks and state. equals and hashCode look at a subset of fields, and toString
 * lists every field with byte arrays expanded.
 */
package app.ids;

import java.util.Arrays;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.Intrinsics;

/**
 * Room maps this class to the pending_uploads table; each final field is one column, read back by
 * name in PendingUploadQuery.
 */
@Entity(tableName = "pending_uploads")
public final class PendingUploadEntity {
    @NonNull
    public final byte[] cryptoHeader;
    public final long cipherSize;
    public final int uploadedChunks;
    @NonNull
    public final String mediaType;
    public final long createdAt;
    @NonNull
    public final String cipherPath;
    public final int keyGeneration;
    /**
     * Primary key; also the only field hashCode uses.
     */
    @PrimaryKey
    @NonNull
    public final String localId;
    @NonNull
    public final byte[] thumbCryptoHeader;
    /**
     * Nullable, unlike the other text fields; copy replaces it when bit 0x2 of its mask is clear.
     */
    public final String uploadId;
    @NonNull
    public final String thumbPath;
    /**
     * Boxed so that a missing duration can be stored as null.
     */
    public final Integer durationMs;
    public final int height;
    public final int width;
    @NonNull
    public final String state;
    @NonNull
    public final String folderId;
    public final int chunkCount;

    /**
     * Reference parameters other than uploadId and durationMs must be non-null;
     * checkNotNullParameter throws, naming the parameter, before any field is assigned.
     */
    public PendingUploadEntity(String localId, String uploadId, String folderId, int keyGeneration, String mediaType, String cipherPath, long cipherSize, String thumbPath, byte[] cryptoHeader, byte[] thumbCryptoHeader, int width, int height, Integer durationMs, int uploadedChunks, int chunkCount, String state, long createdAt) {
        Intrinsics.checkNotNullParameter(localId, "localId");
        Intrinsics.checkNotNullParameter(folderId, "folderId");
        Intrinsics.checkNotNullParameter(mediaType, "mediaType");
        Intrinsics.checkNotNullParameter(cipherPath, "cipherPath");
        Intrinsics.checkNotNullParameter(thumbPath, "thumbPath");
        Intrinsics.checkNotNullParameter(cryptoHeader, "cryptoHeader");
        Intrinsics.checkNotNullParameter(thumbCryptoHeader, "thumbCryptoHeader");
        Intrinsics.checkNotNullParameter(state, "state");
        this.localId = localId;
        this.uploadId = uploadId;
        this.folderId = folderId;
        this.keyGeneration = keyGeneration;
        this.mediaType = mediaType;
        this.cipherPath = cipherPath;
        this.cipherSize = cipherSize;
        this.thumbPath = thumbPath;
        this.cryptoHeader = cryptoHeader;
        this.thumbCryptoHeader = thumbCryptoHeader;
        this.width = width;
        this.height = height;
        this.durationMs = durationMs;
        this.uploadedChunks = uploadedChunks;
        this.chunkCount = chunkCount;
        this.state = state;
        this.createdAt = createdAt;
    }

    // Copies the entity; a set bit in mask keeps the old value (0x2 uploadId, 0x2000 uploadedChunks, 0x8000 state)
    public static PendingUploadEntity copy(PendingUploadEntity entity, String uploadId, int uploadedChunks, String state, int mask) {
        String localId = entity.localId;
        // Example: mask 0x2002 keeps the old uploadId and uploadedChunks, so only state takes the
        // passed value; mask 0 replaces all three.
        String newUploadId = (mask & 2) != 0 ? entity.uploadId : uploadId;
        String folderId = entity.folderId;
        int keyGeneration = entity.keyGeneration;
        String mediaType = entity.mediaType;
        String cipherPath = entity.cipherPath;
        long cipherSize = entity.cipherSize;
        String thumbPath = entity.thumbPath;
        byte[] cryptoHeader = entity.cryptoHeader;
        byte[] thumbCryptoHeader = entity.thumbCryptoHeader;
        int width = entity.width;
        int height = entity.height;
        Integer durationMs = entity.durationMs;
        int newUploadedChunks = (mask & 0x2000) != 0 ? entity.uploadedChunks : uploadedChunks;
        int chunkCount = entity.chunkCount;
        String newState;
        // With bit 0x8000 clear the passed state is used as is, so a null state reaches the check
        // below and throws.
        if ((mask & 0x8000) != 0) {
            newState = entity.state;
        } else {
            newState = state;
        }
        long createdAt = entity.createdAt;
        // The same checks as the constructor, repeated on the gathered values; only newState can
        // differ from the source entity here, since the others come from an already checked
        // instance.
        Intrinsics.checkNotNullParameter(localId, "localId");
        Intrinsics.checkNotNullParameter(folderId, "folderId");
        Intrinsics.checkNotNullParameter(mediaType, "mediaType");
        Intrinsics.checkNotNullParameter(cipherPath, "cipherPath");
        Intrinsics.checkNotNullParameter(thumbPath, "thumbPath");
        Intrinsics.checkNotNullParameter(cryptoHeader, "cryptoHeader");
        Intrinsics.checkNotNullParameter(thumbCryptoHeader, "thumbCryptoHeader");
        Intrinsics.checkNotNullParameter(newState, "state");
        return new PendingUploadEntity(localId, newUploadId, folderId, keyGeneration, mediaType, cipherPath, cipherSize, thumbPath, cryptoHeader, thumbCryptoHeader, width, height, durationMs, newUploadedChunks, chunkCount, newState, createdAt);
    }

    /**
     * Equality depends on localId, state and uploadedChunks only, so two entities that differ in,
     * say, uploadId or cipherSize compare equal; null or another type gives false via instanceof.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PendingUploadEntity)) {
            return false;
        }
        PendingUploadEntity other = (PendingUploadEntity) obj;
        return Intrinsics.areEqual(this.localId, other.localId) && Intrinsics.areEqual(this.state, other.state) && this.uploadedChunks == other.uploadedChunks;
    }

    /**
     * Hashes localId alone, which stays consistent with equals because equal entities always share
     * localId.
     */
    @Override
    public final int hashCode() {
        return this.localId.hashCode();
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the header bytes element by element rather than the array's
        // identity hash.
        String cryptoHeaderText = Arrays.toString(this.cryptoHeader);
        String thumbCryptoHeaderText = Arrays.toString(this.thumbCryptoHeader);
        StringBuilder sb = new StringBuilder("PendingUploadEntity(localId=");
        sb.append(this.localId);
        sb.append(", uploadId=");
        sb.append(this.uploadId);
        sb.append(", folderId=");
        sb.append(this.folderId);
        sb.append(", keyGeneration=");
        sb.append(this.keyGeneration);
        sb.append(", mediaType=");
        sb.append(this.mediaType);
        sb.append(", cipherPath=");
        sb.append(this.cipherPath);
        sb.append(", cipherSize=");
        sb.append(this.cipherSize);
        sb.append(", thumbPath=");
        sb.append(this.thumbPath);
        sb.append(", cryptoHeader=");
        sb.append(cryptoHeaderText);
        sb.append(", thumbCryptoHeader=");
        sb.append(thumbCryptoHeaderText);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", durationMs=");
        sb.append(this.durationMs);
        sb.append(", uploadedChunks=");
        sb.append(this.uploadedChunks);
        sb.append(", chunkCount=");
        sb.append(this.chunkCount);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", createdAt=");
        return sb.append(this.createdAt).append(")").toString();
    }
}

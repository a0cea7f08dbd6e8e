/*
 * Describes one row of the "media" table for the Room persistence library, whose primary key
 * column "id" maps to the mediaId field. The constructor rejects null for every reference argument
 * except durationMs, which stays nullable. Equality and hashing use the id alone, and toString
 * prints every field, including the contents of both header arrays.
 */
package app.ids;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

@Entity(tableName = "media")
public final class MediaEntity {
   public final long createdAt;
   @NonNull
   public final byte[] cryptoHeader;
   public final int height;
   @PrimaryKey
   @NonNull
   @ColumnInfo(name = "id")
   public final String mediaId;
   @NonNull
   public final String folderId;
   public final int keyGeneration;
   @NonNull
   public final String mediaType;
   public final int chunkSizeBytes;
   /**
    * The only nullable column; MediaQueryCallable stores null here when the row's durationMs is
    * SQL NULL.
    */
   public final Integer durationMs;
   public final int width;
   /**
    * Read back from an integer column, where any nonzero value means true.
    */
   public final boolean serverSide;
   public final long sizeBytes;
   @NonNull
   public final byte[] thumbCryptoHeader;

   public MediaEntity(String mediaId, String folderId, int keyGeneration, String mediaType, byte[] cryptoHeader, byte[] thumbCryptoHeader, long sizeBytes, int chunkSizeBytes, Integer durationMs, int width, int height, long createdAt, boolean serverSide) {
      super();
      // Each check throws when its argument is null, naming the parameter as given, so a null
      // mediaId is reported under the column name "id".
      Intrinsics.checkNotNullParameter(mediaId, "id");
      Intrinsics.checkNotNullParameter(folderId, "folderId");
      Intrinsics.checkNotNullParameter(mediaType, "mediaType");
      Intrinsics.checkNotNullParameter(cryptoHeader, "cryptoHeader");
      Intrinsics.checkNotNullParameter(thumbCryptoHeader, "thumbCryptoHeader");
      this.mediaId = mediaId;
      this.folderId = folderId;
      this.keyGeneration = keyGeneration;
      this.mediaType = mediaType;
      this.cryptoHeader = cryptoHeader;
      this.thumbCryptoHeader = thumbCryptoHeader;
      this.sizeBytes = sizeBytes;
      this.chunkSizeBytes = chunkSizeBytes;
      // May be null; every other reference argument has already passed a null check.
      this.durationMs = durationMs;
      this.width = width;
      this.height = height;
      this.createdAt = createdAt;
      this.serverSide = serverSide;
   }

   // Entities are identified by their id only.
   @Override
   public boolean equals(Object other) {
      boolean equal;
      // Two entities with the same id but different headers, sizes or flags compare equal, and an
      // instance of any other type never does.
      if (other instanceof MediaEntity && Intrinsics.areEqual(this.mediaId, ((MediaEntity)other).mediaId)) {
         equal = true;
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   public int hashCode() {
      // Consistent with equals: equal ids give equal hash codes, and mediaId cannot be null after
      // construction.
      return this.mediaId.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      String mediaId = this.mediaId;
      String folderId = this.folderId;
      int keyGeneration = this.keyGeneration;
      String mediaType = this.mediaType;
      // Arrays.toString prints the bytes themselves, so a header holding 1 and 2 appears as [1, 2]
      // rather than as an array identity.
      String cryptoHeader = Arrays.toString(this.cryptoHeader);
      String thumbCryptoHeader = Arrays.toString(this.thumbCryptoHeader);
      long sizeBytes = this.sizeBytes;
      int chunkSizeBytes = this.chunkSizeBytes;
      Integer durationMs = this.durationMs;
      int width = this.width;
      int height = this.height;
      long createdAt = this.createdAt;
      boolean serverSide = this.serverSide;
      // The key is printed as "id", matching the column name rather than the field name.
      builder.append("MediaEntity(id=");
      builder.append(mediaId);
      builder.append(", folderId=");
      builder.append(folderId);
      builder.append(", keyGeneration=");
      builder.append(keyGeneration);
      builder.append(", mediaType=");
      builder.append(mediaType);
      builder.append(", cryptoHeader=");
      builder.append(cryptoHeader);
      builder.append(", thumbCryptoHeader=");
      builder.append(thumbCryptoHeader);
      builder.append(", sizeBytes=");
      builder.append(sizeBytes);
      builder.append(", chunkSizeBytes=");
      builder.append(chunkSizeBytes);
      builder.append(", durationMs=");
      builder.append(durationMs);
      builder.append(", width=");
      builder.append(width);
      builder.append(", height=");
      builder.append(height);
      builder.append(", createdAt=");
      builder.append(createdAt);
      builder.append(", serverSide=");
      builder.append(serverSide);
      builder.append(")");
      return builder.toString();
   }
}

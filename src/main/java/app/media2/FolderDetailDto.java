/*
 * Holds one folder as the server returns it: its id, owner, encrypted name with its nonce, a
 * singleton flag, a generation number and the folder's media and envelope lists.
 * FolderDetailDtoSerializer collects elements while decoding and hands the constructor a bitmask
 * of the ones it saw. The constructor rejects a folder that lacks any of the first six elements
 * and substitutes empty lists when media or envelopes are absent. equals, hashCode and toString
 * cover all eight fields.
 */
package app.media2;

import app.zalmeza.android.data.api.FolderDetailDto$Companion;

import java.util.List;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

@Serializable
public final class FolderDetailDto {
   public static final FolderDetailDto$Companion Companion = new FolderDetailDto$Companion();
   /**
    * Indexed like the serial elements. Only slots 6 and 7 hold serializers, the list serializers
    * for media and envelopes; the null slots are primitives that FolderDetailDtoSerializer
    * supplies itself.
    */
   public static final KSerializer[] childSerializers = new KSerializer[]{null, null, null, null, null, null, new ArrayListSerializer(MediaDtoSerializer.INSTANCE), new ArrayListSerializer(EnvelopeDtoSerializer.INSTANCE)};
   public final int currentGeneration;
   public final List envelopes;
   public final String id;
   public final boolean isSingleton;
   public final List media;
   public final String nameCiphertext;
   public final String nameNonce;
   public final String ownerId;

   /**
    * seenMask has bit i set when element i was decoded, and 63 covers bits 0 to 5. A mask of 63 or
    * 255 passes, while 55 (bit 3, nameNonce, clear) fails the check.
    */
   public FolderDetailDto(int seenMask, String id, String ownerId, String nameCiphertext, String nameNonce, boolean isSingleton, int currentGeneration, List media, List envelopes) {
      // The first six elements are required; their bits must all be set.
      if (63 != (seenMask & 63)) {
         PluginExceptionsKt.throwMissingFieldException(seenMask, 63, FolderDetailDtoSerializer.INSTANCE.getDescriptor());
         // The helper raises the missing-field error, naming the absent bits from the mask. This
         // throw only closes the branch so that no final field is left unassigned.
         throw null;
      } else {
         this.id = id;
         this.ownerId = ownerId;
         this.nameCiphertext = nameCiphertext;
         this.nameNonce = nameNonce;
         this.isSingleton = isSingleton;
         this.currentGeneration = currentGeneration;
         // One empty list instance serves as the default for both lists.
         List emptyList = CollectionsKt.emptyList();
         // Bit 64 is element 6, media. When the bit is clear, the media argument is ignored even
         // if it is non-null.
         if ((seenMask & 64) == 0) {
            this.media = emptyList;
         } else {
            this.media = media;
         }

         // Bit 128 is element 7, envelopes, handled the same way as media.
         if ((seenMask & 128) == 0) {
            this.envelopes = emptyList;
         } else {
            this.envelopes = envelopes;
         }

      }
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FolderDetailDto)) {
         return false;
      } else {
         FolderDetailDto that = (FolderDetailDto)other;
         // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, so media
         // and envelopes compare element by element through List.equals.
         if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.ownerId, that.ownerId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.nameCiphertext, that.nameCiphertext)) {
            return false;
         } else if (!Intrinsics.areEqual(this.nameNonce, that.nameNonce)) {
            return false;
         } else if (this.isSingleton != that.isSingleton) {
            return false;
         } else if (this.currentGeneration != that.currentGeneration) {
            return false;
         } else if (!Intrinsics.areEqual(this.media, that.media)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.envelopes, that.envelopes);
         }
      }
   }

   /**
    * hashCode calls hashCode directly on each reference field, so it relies on the constructor
    * having set them all to non-null values.
    */
   @Override
   public int hashCode() {
      // Field hashes are combined in declaration order with a multiplier of 31.
      int idHash = this.id.hashCode() * 31;
      int ownerIdHash = (idHash + this.ownerId.hashCode()) * 31;
      int nameCiphertextHash = (ownerIdHash + this.nameCiphertext.hashCode()) * 31;
      int singletonHash = ((nameCiphertextHash + this.nameNonce.hashCode()) * 31 + Boolean.hashCode(this.isSingleton)) * 31;
      int generationHash = (singletonHash + Integer.hashCode(this.currentGeneration)) * 31;
      // media's hash is added to the running total like the others. The reversed operand order
      // changes nothing, since addition is commutative.
      int mediaHash = (this.media.hashCode() + generationHash) * 31;
      return this.envelopes.hashCode() + mediaHash;
   }

   @Override
   public String toString() {
      String id = this.id;
      String ownerId = this.ownerId;
      String nameCiphertext = this.nameCiphertext;
      String nameNonce = this.nameNonce;
      int currentGeneration = this.currentGeneration;
      List media = this.media;
      List envelopes = this.envelopes;
      boolean isSingleton = this.isSingleton;
      // Fields print in constructor order, not in the alphabetical order of the field
      // declarations.
      StringBuilder builder = new StringBuilder("FolderDetailDto(id=");
      builder.append(id);
      builder.append(", ownerId=");
      builder.append(ownerId);
      builder.append(", nameCiphertext=");
      builder.append(nameCiphertext);
      builder.append(", nameNonce=");
      builder.append(nameNonce);
      builder.append(", isSingleton=");
      builder.append(isSingleton);
      builder.append(", currentGeneration=");
      builder.append(currentGeneration);
      builder.append(", media=");
      builder.append(media);
      builder.append(", envelopes=");
      builder.append(envelopes);
      builder.append(")");
      return builder.toString();
   }
}

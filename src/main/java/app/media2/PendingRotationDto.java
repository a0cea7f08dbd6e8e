/*
 * Holds a record with a folder id string, an int generation number and a list of grantees decoded
 * as PublicUserDto values. PendingRotationDtoSerializer decodes it, taking the list serializer
 * from the static childSerializers table and passing a three-bit presence mask to the constructor.
 * All three fields must be present. Equality, hashing and the text form cover all three fields,
 * and List.equals compares the grantee lists element by element.
 */
package app.media2;

import app.zalmeza.android.data.api.PendingRotationDto$Companion;

import java.util.List;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class PendingRotationDto {

   public static final PendingRotationDto$Companion Companion;
   /**
    * The table is indexed by element position. Slots 0 and 1 are null because the string and int
    * elements use primitive encode calls. Slot 2 holds the list serializer wrapping
    * PublicUserDtoSerializer.
    */
   public static final KSerializer[] childSerializers;
   public final String folderId;
   public final int currentGeneration;
   public final List grantees;

   static {
      PendingRotationDto$Companion companion = new PendingRotationDto$Companion();
      Companion = companion;
      // Built once in the static block, so every use by the serializer shares the same list
      // serializer instance.
      childSerializers = new KSerializer[]{null, null, new ArrayListSerializer(PublicUserDtoSerializer.INSTANCE)};
   }

   public PendingRotationDto(int seenMask, String folderId, int currentGeneration, List grantees) {
      // all three fields are required
      if (7 != (seenMask & 7)) {
         // Bits 1, 2 and 4 stand for folder_id, current_generation and grantees. Example: a mask
         // of 3 means grantees was missing, so the constructor throws here instead of storing
         // null.
         PluginExceptionsKt.throwMissingFieldException(seenMask, 7, PendingRotationDtoSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.folderId = folderId;
         this.currentGeneration = currentGeneration;
         this.grantees = grantees;
      }
   }

   @Override
   public int hashCode() {
      // Example: folderId hash h, generation 2 and list hash g combine as (h*31 + 2)*31 + g.
      return (this.folderId.hashCode() * 31 + Integer.hashCode(this.currentGeneration)) * 31 + this.grantees.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         result = other instanceof PendingRotationDto;
         if (result) {
            PendingRotationDto that = (PendingRotationDto) other;
            result = Intrinsics.areEqual(this.folderId, that.folderId);
            if (!result) {
               return false;
            } else {
               result = true;
               // currentGeneration is a primitive int, so == compares values.
               if (this.currentGeneration == that.currentGeneration) {
                  result = true;
               } else {
                  result = false;
               }

               if (!result) {
                  return false;
               } else if (Intrinsics.areEqual(this.grantees, that.grantees)) {
                  return result;
               } else {
                  return false;
               }
            }
         }
      }

      return result;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("PendingRotationDto(folderId=");
      builder.append(this.folderId);
      builder.append(", currentGeneration=");
      builder.append(this.currentGeneration);
      builder.append(", grantees=");
      builder.append(this.grantees);
      builder.append(")");
      return builder.toString();
   }
}

/*
 * Wraps a list of PendingRotationDto records under the element "rotations". The list serializer in
 * the static childSerializers table decodes each record through PendingRotationDtoSerializer. The
 * mask constructor refuses input that lacks the list. Equality, hashing and the text form delegate
 * to the list.
 */
package app.media2;

import app.zalmeza.android.data.api.PendingRotationListDto$Companion;

import java.util.List;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class PendingRotationListDto {

   public static final PendingRotationListDto$Companion Companion;
   public static final KSerializer[] childSerializers;
   public final List rotations;

   static {
      PendingRotationListDto$Companion companion = new PendingRotationListDto$Companion();
      Companion = companion;
      // The single slot holds the list serializer that both serialize and deserialize share.
      childSerializers = new KSerializer[]{new ArrayListSerializer(PendingRotationDtoSerializer.INSTANCE)};
   }

   public PendingRotationListDto(int seenMask, List rotations) {
      // With bit 1 clear the constructor throws MissingFieldException. An empty list still sets
      // the bit and is accepted.
      if (1 != (seenMask & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seenMask, 1, PendingRotationListDtoSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.rotations = rotations;
      }
   }

   @Override
   public int hashCode() {
      // List.hashCode depends on element order, so the same rotations in a different order hash
      // differently.
      return this.rotations.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         result = other instanceof PendingRotationListDto;
         if (result) {
            PendingRotationListDto that = (PendingRotationListDto) other;
            if (Intrinsics.areEqual(this.rotations, that.rotations)) {
               return result;
            } else {
               return false;
            }
         }
      }

      return result;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("PendingRotationListDto(rotations=");
      builder.append(this.rotations);
      builder.append(")");
      return builder.toString();
   }
}

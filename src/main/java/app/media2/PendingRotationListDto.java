package app.media2;

import app.zalmeza.android.data.api.PendingRotationListDto$Companion;

import java.util.List;

@F6.g_2
public final class PendingRotationListDto {

   public static final PendingRotationListDto$Companion Companion;
   public static final F6.a_2[] childSerializers;
   public final List rotations;

   static {
      PendingRotationListDto$Companion companion = new PendingRotationListDto$Companion();
      Companion = companion;
      // Slot 0 wraps PendingRotationDtoSerializer, so each list element goes through the
      // three-field check of PendingRotationDto.
      childSerializers = new F6.a_2[]{new J6.c_2(PendingRotationDtoSerializer.INSTANCE, 0)};
   }

   public PendingRotationListDto(int seenMask, List rotations) {
      // Bit 0 must be set. An empty rotations list still passes, but an absent key does not.
      if (1 != (seenMask & 1)) {
         J6.V_2.h(seenMask, 1, PendingRotationListDtoSerializer.INSTANCE.d());
         throw null;
      } else {
         this.rotations = rotations;
      }
   }

   @Override
   public int hashCode() {
      // Equality and the hash rest only on the list.
      return this.rotations.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         result = other instanceof PendingRotationListDto;
         if (result) {
            PendingRotationListDto that = (PendingRotationListDto) other;
            if (l6.i.a(this.rotations, that.rotations)) {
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

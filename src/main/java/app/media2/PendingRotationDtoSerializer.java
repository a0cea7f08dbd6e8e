package app.media2;

import java.util.List;

public final class PendingRotationDtoSerializer implements J6.A_2 {

   public static final PendingRotationDtoSerializer INSTANCE;
   private static final H6.g_2 descriptor;

   static {
      PendingRotationDtoSerializer instance = new PendingRotationDtoSerializer();
      INSTANCE = instance;
      // Three required fields; indexes 0, 1 and 2 follow this order and must match a, b, c and
      // childSerializers.
      J6.X_2 generatedDescriptor = new J6.X_2("app.zalmeza.android.data.api.PendingRotationDto", instance, 3);
      generatedDescriptor.m("folder_id", false);
      generatedDescriptor.m("current_generation", false);
      generatedDescriptor.m("grantees", false);
      descriptor = generatedDescriptor;
   }

   @Override
   public void a(L6.s_2 encoder, Object value) {
      PendingRotationDto self = (PendingRotationDto) value;
      H6.g_2 desc = descriptor;
      L6.s_2 output = encoder.a(desc);
      output.u(desc, 0, self.folderId);
      output.l(1, self.currentGeneration, desc);
      // Index 2 must match the slot in childSerializers that holds the grantees serializer.
      output.q(desc, 2, PendingRotationDto.childSerializers[2], self.grantees);
      output.v(desc);
   }

   @Override
   public F6.a_2[] b() {
      F6.a_2 granteesSerializer = PendingRotationDto.childSerializers[2];
      // The order matches the field indexes: folder id, then generation, then grantees.
      return new F6.a_2[]{J6.i0_2.a, J6.F_2.a, granteesSerializer};
   }

   @Override
   public Object c(I6.b_2 decoder) {
      H6.g_2 desc = descriptor;
      I6.a_2 input = decoder.a(desc);
      F6.a_2[] serializers = PendingRotationDto.childSerializers;
      int idx = 1;
      // Bits 1, 2 and 4 mark folder_id, current_generation and grantees; all three give 7, the
      // value the constructor demands.
      int mask = 0;
      String folderId = null;
      // The 0 is only a placeholder; without the key, bit 2 stays clear and the constructor
      // rejects the body.
      int currentGeneration = 0;
      List grantees = null;

      while (idx != 0) {
         int index = input.w(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     throw new F6.i(index);
                  }

                  grantees = (List) input.n(desc, 2, serializers[2], grantees);
                  mask |= 4;
               } else {
                  currentGeneration = input.h(desc, 1);
                  mask |= 2;
               }
            } else {
               folderId = input.u(desc, 0);
               mask |= 1;
            }
         } else {
            idx = 0;
         }
      }

      input.k(desc);
      return new PendingRotationDto(mask, folderId, currentGeneration, grantees);
   }

   @Override
   public H6.g_2 d() {
      return descriptor;
   }
}

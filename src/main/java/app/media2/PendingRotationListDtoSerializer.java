package app.media2;

import java.util.List;

public final class PendingRotationListDtoSerializer implements J6.A_2 {

   public static final PendingRotationListDtoSerializer INSTANCE;
   private static final H6.g_2 descriptor;

   static {
      PendingRotationListDtoSerializer instance = new PendingRotationListDtoSerializer();
      INSTANCE = instance;
      // One required field, rotations, at index 0; its list serializer lives in
      // PendingRotationListDto.childSerializers[0].
      J6.X_2 generatedDescriptor = new J6.X_2("app.zalmeza.android.data.api.PendingRotationListDto", instance, 1);
      generatedDescriptor.m("rotations", false);
      descriptor = generatedDescriptor;
   }

   @Override
   public void a(L6.s_2 encoder, Object value) {
      PendingRotationListDto self = (PendingRotationListDto) value;
      H6.g_2 desc = descriptor;
      L6.s_2 output = encoder.a(desc);
      output.q(desc, 0, PendingRotationListDto.childSerializers[0], self.rotations);
      output.v(desc);
   }

   @Override
   public F6.a_2[] b() {
      return new F6.a_2[]{PendingRotationListDto.childSerializers[0]};
   }

   @Override
   public Object c(I6.b_2 decoder) {
      H6.g_2 desc = descriptor;
      I6.a_2 input = decoder.a(desc);
      F6.a_2[] serializers = PendingRotationListDto.childSerializers;
      int idx = 1;
      int mask = 0;
      List rotations = null;

      while (idx != 0) {
         int index = input.w(desc);
         if (index != -1) {
            if (index != 0) {
               throw new F6.i(index);
            }

            rotations = (List) input.n(desc, 0, serializers[0], rotations);
            // Assigned rather than OR-ed since bit 1 is the only bit; a repeated key replaces the
            // earlier list.
            mask = 1;
         } else {
            // With no rotations key the mask stays 0 and the constructor rejects the body; an
            // empty list still counts as present.
            idx = 0;
         }
      }

      input.k(desc);
      return new PendingRotationListDto(mask, rotations);
   }

   @Override
   public H6.g_2 d() {
      return descriptor;
   }
}

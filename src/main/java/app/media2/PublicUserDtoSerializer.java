package app.media2;

public final class PublicUserDtoSerializer implements J6.A_2 {

   public static final PublicUserDtoSerializer INSTANCE;
   private static final H6.g_2 descriptor;

   static {
      PublicUserDtoSerializer instance = new PublicUserDtoSerializer();
      INSTANCE = instance;
      // Four required strings; registration order gives id 0, username 1, display_name 2 and
      // identity_public_key 3, and a, b and c all use these indexes.
      J6.X_2 generatedDescriptor = new J6.X_2("app.zalmeza.android.data.api.PublicUserDto", instance, 4);
      generatedDescriptor.m("id", false);
      generatedDescriptor.m("username", false);
      generatedDescriptor.m("display_name", false);
      generatedDescriptor.m("identity_public_key", false);
      descriptor = generatedDescriptor;
   }

   @Override
   public void a(L6.s_2 encoder, Object value) {
      PublicUserDto self = (PublicUserDto) value;
      H6.g_2 desc = descriptor;
      L6.s_2 output = encoder.a(desc);
      output.u(desc, 0, self.id);
      output.u(desc, 1, self.username);
      output.u(desc, 2, self.displayName);
      output.u(desc, 3, self.identityPublicKey);
      output.v(desc);
   }

   @Override
   public F6.a_2[] b() {
      J6.i0_2 stringSerializer = J6.i0_2.a;
      return new F6.a_2[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
   }

   @Override
   public Object c(I6.b_2 decoder) {
      H6.g_2 desc = descriptor;
      I6.a_2 input = decoder.a(desc);
      boolean reading = true;
      String id = null;
      String username = null;
      String displayName = null;
      // Here idx is the seen-mask, with bits 1, 2, 4 and 8 per field, so a complete record gives
      // 15.
      int idx = 0;
      String identityPublicKey = null;

      while (reading) {
         int index = input.w(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        // An unknown index aborts decoding rather than being skipped.
                        throw new F6.i(index);
                     }

                     identityPublicKey = input.u(desc, 3);
                     idx |= 8;
                  } else {
                     displayName = input.u(desc, 2);
                     idx |= 4;
                  }
               } else {
                  username = input.u(desc, 1);
                  idx |= 2;
               }
            } else {
               id = input.u(desc, 0);
               idx |= 1;
            }
         } else {
            // -1 ends the loop; missing fields are caught by the constructor.
            reading = false;
         }
      }

      input.k(desc);
      return new PublicUserDto(idx, id, username, displayName, identityPublicKey);
   }

   @Override
   public H6.g_2 d() {
      return descriptor;
   }
}

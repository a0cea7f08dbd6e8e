package app.media2;

public final class PasswordResetConfirmSerializer implements J6.A_2 {

   public static final PasswordResetConfirmSerializer INSTANCE;
   private static final H6.g_2 descriptor;

   static {
      PasswordResetConfirmSerializer instance = new PasswordResetConfirmSerializer();
      INSTANCE = instance;
      // Two fields, token at index 0 and new_password at index 1; the false flag marks both
      // required, and the constructor checks for mask 3.
      J6.X_2 generatedDescriptor = new J6.X_2("app.zalmeza.android.data.api.PasswordResetConfirm", instance, 2);
      generatedDescriptor.m("token", false);
      generatedDescriptor.m("new_password", false);
      descriptor = generatedDescriptor;
   }

   @Override
   public void a(L6.s_2 encoder, Object value) {
      PasswordResetConfirm self = (PasswordResetConfirm) value;
      H6.g_2 desc = descriptor;
      L6.s_2 output = encoder.a(desc);
      output.u(desc, 0, self.token);
      output.u(desc, 1, self.newPassword);
      output.v(desc);
   }

   @Override
   public F6.a_2[] b() {
      J6.i0_2 stringSerializer = J6.i0_2.a;
      return new F6.a_2[]{stringSerializer, stringSerializer};
   }

   @Override
   public Object c(I6.b_2 decoder) {
      H6.g_2 desc = descriptor;
      I6.a_2 input = decoder.a(desc);
      int idx = 1;
      // Bit 1 is token and bit 2 is new_password, so a body with both gives 3. A repeated key
      // overwrites the earlier value.
      int mask = 0;
      String token = null;
      String newPassword = null;

      while (idx != 0) {
         int index = input.w(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  // An unknown index aborts decoding instead of being skipped.
                  throw new F6.i(index);
               }

               newPassword = input.u(desc, 1);
               mask |= 2;
            } else {
               token = input.u(desc, 0);
               mask |= 1;
            }
         } else {
            // -1 ends the loop; missing fields are caught by the constructor, not here.
            idx = 0;
         }
      }

      input.k(desc);
      return new PasswordResetConfirm(mask, token, newPassword);
   }

   @Override
   public H6.g_2 d() {
      return descriptor;
   }
}

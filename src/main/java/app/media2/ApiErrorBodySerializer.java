package app.media2;

public final class ApiErrorBodySerializer implements J6.A_2 {

   public static final ApiErrorBodySerializer INSTANCE;
   private static final H6.g_2 descriptor;

   static {
      ApiErrorBodySerializer instance = new ApiErrorBodySerializer();
      INSTANCE = instance;
      // Two required strings, code then message, at indexes 0 and 1; encoding always writes both.
      J6.X_2 generatedDescriptor = new J6.X_2("app.zalmeza.android.data.api.ApiErrorBody", instance, 2);
      generatedDescriptor.m("code", false);
      generatedDescriptor.m("message", false);
      descriptor = generatedDescriptor;
   }

   @Override
   public void a(L6.s_2 encoder, Object value) {
      ApiErrorBody self = (ApiErrorBody) value;
      H6.g_2 desc = descriptor;
      L6.s_2 output = encoder.a(desc);
      output.u(desc, 0, self.code);
      output.u(desc, 1, self.message);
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
      // Bit 1 is code and bit 2 is message; a body with only a message gives 2, which the
      // constructor turns away.
      int mask = 0;
      String code = null;
      String message = null;

      while (idx != 0) {
         int index = input.w(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  // Any index above 1 aborts decoding.
                  throw new F6.i(index);
               }

               message = input.u(desc, 1);
               mask |= 2;
            } else {
               code = input.u(desc, 0);
               mask |= 1;
            }
         } else {
            idx = 0;
         }
      }

      input.k(desc);
      return new ApiErrorBody(mask, code, message);
   }

   @Override
   public H6.g_2 d() {
      return descriptor;
   }
}

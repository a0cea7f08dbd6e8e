package app.media2;

public final class OkResponseSerializer implements J6.A_2 {

   public static final OkResponseSerializer INSTANCE;
   private static final H6.g_2 descriptor;

   static {
      OkResponseSerializer instance = new OkResponseSerializer();
      INSTANCE = instance;
      // The count 1 must match the m calls below, and registration order fixes the index each
      // field uses in a and c.
      J6.X_2 generatedDescriptor = new J6.X_2("app.zalmeza.android.data.api.OkResponse", instance, 1);
      generatedDescriptor.m("ok", true);
      descriptor = generatedDescriptor;
   }

   @Override
   public void a(L6.s_2 encoder, Object value) {
      OkResponse self = (OkResponse) value;
      H6.g_2 desc = descriptor;
      L6.s_2 output = encoder.a(desc);
      // "ok" is optional with a default of true, so it is only written when asked for or when false
      if (output.w(desc) || !self.ok) {
         output.c(desc, 0, self.ok);
      }

      output.v(desc);
   }

   @Override
   public F6.a_2[] b() {
      return new F6.a_2[]{J6.f_2.a};
   }

   @Override
   public Object c(I6.b_2 decoder) {
      H6.g_2 desc = descriptor;
      I6.a_2 input = decoder.a(desc);
      boolean reading = true;
      boolean ok = false;
      // Stays 0 when the key is absent, so the constructor falls back to true.
      int idx = 0;

      while (reading) {
         int index = input.w(desc);
         if (index == -1) {
            reading = false;
         } else {
            if (index != 0) {
               throw new F6.i(index);
            }

            ok = input.p(desc, 0);
            // Set to 1 rather than OR-ed because "ok" is the only field, and a repeated key just
            // overwrites ok.
            idx = 1;
         }
      }

      input.k(desc);
      return new OkResponse(idx, ok);
   }

   @Override
   public H6.g_2 d() {
      return descriptor;
   }
}

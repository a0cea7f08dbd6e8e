package app.media2;

public final class ApiErrorEnvelopeSerializer implements J6.A_2 {

   public static final ApiErrorEnvelopeSerializer INSTANCE;
   private static final H6.g_2 descriptor;

   static {
      ApiErrorEnvelopeSerializer instance = new ApiErrorEnvelopeSerializer();
      INSTANCE = instance;
      // One required field, error, whose value is a nested ApiErrorBody with its own required code
      // and message.
      J6.X_2 generatedDescriptor = new J6.X_2("app.zalmeza.android.data.api.ApiErrorEnvelope", instance, 1);
      generatedDescriptor.m("error", false);
      descriptor = generatedDescriptor;
   }

   @Override
   public void a(L6.s_2 encoder, Object value) {
      ApiErrorEnvelope self = (ApiErrorEnvelope) value;
      H6.g_2 desc = descriptor;
      L6.s_2 output = encoder.a(desc);
      output.q(desc, 0, ApiErrorBodySerializer.INSTANCE, self.error);
      output.v(desc);
   }

   @Override
   public F6.a_2[] b() {
      return new F6.a_2[]{ApiErrorBodySerializer.INSTANCE};
   }

   @Override
   public Object c(I6.b_2 decoder) {
      H6.g_2 desc = descriptor;
      I6.a_2 input = decoder.a(desc);
      int idx = 1;
      int mask = 0;
      ApiErrorBody error = null;

      while (idx != 0) {
         int index = input.w(desc);
         if (index != -1) {
            if (index != 0) {
               throw new F6.i(index);
            }

            error = (ApiErrorBody) input.n(desc, 0, ApiErrorBodySerializer.INSTANCE, error);
            // Assigned rather than OR-ed because error is the only field; on a repeated key the
            // earlier value is passed to input.n.
            mask = 1;
         } else {
            idx = 0;
         }
      }

      input.k(desc);
      return new ApiErrorEnvelope(mask, error);
   }

   @Override
   public H6.g_2 d() {
      return descriptor;
   }
}

package app.media2;

public final class PushTokenRequestSerializer implements J6.A_2 {

   public static final PushTokenRequestSerializer INSTANCE;
   private static final H6.g_2 descriptor;

   static {
      PushTokenRequestSerializer instance = new PushTokenRequestSerializer();
      INSTANCE = instance;
      J6.X_2 generatedDescriptor = new J6.X_2("app.zalmeza.android.data.api.PushTokenRequest", instance, 2);
      generatedDescriptor.m("fcm_token", false);
      // The true flag marks device_label optional, unlike fcm_token; the indexes follow this
      // order.
      generatedDescriptor.m("device_label", true);
      descriptor = generatedDescriptor;
   }

   @Override
   public void a(L6.s_2 encoder, Object value) {
      PushTokenRequest self = (PushTokenRequest) value;
      H6.g_2 desc = descriptor;
      L6.s_2 output = encoder.a(desc);
      output.u(desc, 0, self.fcmToken);
      // the optional label is skipped while it is null, unless asked for
      if (output.w(desc) || self.deviceLabel != null) {
         output.p(desc, 1, J6.i0_2.a, self.deviceLabel);
      }

      output.v(desc);
   }

   @Override
   public F6.a_2[] b() {
      J6.i0_2 stringSerializer = J6.i0_2.a;
      // Index 1 wraps the string serializer, in step with the r(...) read and the p(...) write
      // used for the label.
      return new F6.a_2[]{stringSerializer, w5.b_2.Q(stringSerializer)};
   }

   @Override
   public Object c(I6.b_2 decoder) {
      H6.g_2 desc = descriptor;
      I6.a_2 input = decoder.a(desc);
      int idx = 1;
      // Bit 1 is fcm_token and bit 2 is device_label, so a body without a label gives 1.
      int mask = 0;
      String fcmToken = null;
      String deviceLabel = null;

      while (idx != 0) {
         int index = input.w(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  // Any index other than 0, 1 or -1 aborts decoding.
                  throw new F6.i(index);
               }

               deviceLabel = (String) input.r(desc, 1, J6.i0_2.a, deviceLabel);
               mask |= 2;
            } else {
               fcmToken = input.u(desc, 0);
               mask |= 1;
            }
         } else {
            idx = 0;
         }
      }

      input.k(desc);
      return new PushTokenRequest(mask, fcmToken, deviceLabel);
   }

   @Override
   public H6.g_2 d() {
      return descriptor;
   }
}

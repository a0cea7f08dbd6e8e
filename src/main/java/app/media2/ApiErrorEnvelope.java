package app.media2;

import app.zalmeza.android.data.api.ApiErrorEnvelope$Companion;

@F6.g_2
public final class ApiErrorEnvelope {

   public static final ApiErrorEnvelope$Companion Companion = new ApiErrorEnvelope$Companion();
   public final ApiErrorBody error;

   public ApiErrorEnvelope(int seenMask, ApiErrorBody error) {
      // The error key is required; an absent key leaves bit 0 clear and construction stops here.
      if (1 != (seenMask & 1)) {
         J6.V_2.h(seenMask, 1, ApiErrorEnvelopeSerializer.INSTANCE.d());
         throw null;
      } else {
         this.error = error;
      }
   }

   @Override
   public int hashCode() {
      // Equality and the hash delegate to the nested ApiErrorBody.
      return this.error.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         result = other instanceof ApiErrorEnvelope;
         if (result) {
            ApiErrorEnvelope that = (ApiErrorEnvelope) other;
            if (l6.i.a(this.error, that.error)) {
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
      builder.append("ApiErrorEnvelope(error=");
      builder.append(this.error);
      builder.append(")");
      return builder.toString();
   }
}

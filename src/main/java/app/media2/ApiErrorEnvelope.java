/*
 * Wraps a single ApiErrorBody under the element "error", so an error payload with a nested object
 * decodes into one value. It is built only through the mask constructor by
 * ApiErrorEnvelopeSerializer. Equality, hashing and text form all delegate to the wrapped body.
 */
package app.media2;

import app.zalmeza.android.data.api.ApiErrorEnvelope$Companion;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class ApiErrorEnvelope {

   public static final ApiErrorEnvelope$Companion Companion = new ApiErrorEnvelope$Companion();
   public final ApiErrorBody error;

   /**
    * Bit 1 of seenMask marks "error" as read. With that bit clear, the constructor throws
    * MissingFieldException instead of storing a null body.
    */
   public ApiErrorEnvelope(int seenMask, ApiErrorBody error) {
      if (1 != (seenMask & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seenMask, 1, ApiErrorEnvelopeSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.error = error;
      }
   }

   @Override
   public int hashCode() {
      // Delegates to ApiErrorBody.hashCode, so envelopes with equal bodies hash alike.
      return this.error.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         result = other instanceof ApiErrorEnvelope;
         if (result) {
            ApiErrorEnvelope that = (ApiErrorEnvelope) other;
            if (Intrinsics.areEqual(this.error, that.error)) {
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

/*
 * Holds an error's code and message as an immutable value. ApiErrorBodySerializer builds it
 * through the mask constructor, which refuses to build it unless both fields were decoded.
 * Equality, hashing and the text form all use both fields, so two bodies with the same code and
 * message compare as equal.
 */
package app.media2;

import app.zalmeza.android.data.api.ApiErrorBody$Companion;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class ApiErrorBody {

   public static final ApiErrorBody$Companion Companion = new ApiErrorBody$Companion();
   public final String code;
   public final String message;

   /**
    * seenMask carries bit 1 for code and bit 2 for message, and only the value 3 in those bits
    * passes. A mask of 1 (message absent) makes the library throw MissingFieldException naming the
    * missing element.
    */
   public ApiErrorBody(int seenMask, String code, String message) {
      if (3 != (seenMask & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seenMask, 3, ApiErrorBodySerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.code = code;
         this.message = message;
      }
   }

   @Override
   public int hashCode() {
      // This is the usual 31-multiplier combination. Decoded records reach here only after both
      // strings were read, so neither field is null.
      return this.code.hashCode() * 31 + this.message.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         result = other instanceof ApiErrorBody;
         if (result) {
            ApiErrorBody that = (ApiErrorBody) other;
            result = Intrinsics.areEqual(this.code, that.code);
            if (!result) {
               return false;
            } else if (Intrinsics.areEqual(this.message, that.message)) {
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
      builder.append("ApiErrorBody(code=");
      builder.append(this.code);
      builder.append(", message=");
      builder.append(this.message);
      builder.append(")");
      return builder.toString();
   }
}

/*
 * Carries a reset token and a new password as an immutable value. The two-argument constructor
 * builds it directly. PasswordResetConfirmSerializer builds it through the mask constructor, which
 * insists that both fields were decoded. Equality, hashing and the text form cover both fields.
 */
package app.media2;

import app.zalmeza.android.data.api.PasswordResetConfirm$Companion;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class PasswordResetConfirm {

   public static final PasswordResetConfirm$Companion Companion = new PasswordResetConfirm$Companion();
   public final String token;
   public final String newPassword;

   public PasswordResetConfirm(int seenMask, String token, String newPassword) {
      // both fields are required
      if (3 != (seenMask & 3)) {
         // Bits 1 (token) and 2 (newPassword) must both be set. A mask of 1 throws
         // MissingFieldException reporting new_password as missing.
         PluginExceptionsKt.throwMissingFieldException(seenMask, 3, PasswordResetConfirmSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.token = token;
         this.newPassword = newPassword;
      }
   }

   /**
    * This constructor performs no checks. Callers must pass non-null values, because hashCode
    * dereferences both fields.
    */
   public PasswordResetConfirm(String token, String newPassword) {
      this.token = token;
      this.newPassword = newPassword;
   }

   @Override
   public int hashCode() {
      // Example: token hash t and password hash p combine as t*31 + p.
      return this.token.hashCode() * 31 + this.newPassword.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         result = other instanceof PasswordResetConfirm;
         if (result) {
            PasswordResetConfirm that = (PasswordResetConfirm) other;
            result = Intrinsics.areEqual(this.token, that.token);
            if (!result) {
               return false;
            } else if (Intrinsics.areEqual(this.newPassword, that.newPassword)) {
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
      builder.append("PasswordResetConfirm(token=");
      builder.append(this.token);
      builder.append(", newPassword=");
      builder.append(this.newPassword);
      builder.append(")");
      return builder.toString();
   }
}

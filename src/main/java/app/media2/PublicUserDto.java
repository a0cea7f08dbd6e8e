/*
 * Holds four string fields for a user: id, username, display name and identity public key.
 * PublicUserDtoSerializer decodes it and passes a four-bit presence mask, and the constructor
 * keeps the record only when all four bits are set. Equality compares the fields in declaration
 * order and stops at the first difference. Hashing chains all four fields with the multiplier 31.
 */
package app.media2;

import app.zalmeza.android.data.api.PublicUserDto$Companion;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class PublicUserDto {

   public static final PublicUserDto$Companion Companion = new PublicUserDto$Companion();
   public final String id;
   public final String username;
   public final String displayName;
   public final String identityPublicKey;

   public PublicUserDto(int seenMask, String id, String username, String displayName, String identityPublicKey) {
      // all four fields are required
      if (15 != (seenMask & 15)) {
         // Example: a record lacking identity_public_key gives mask 7. Since 7 & 15 is not 15,
         // MissingFieldException is thrown with 15 as the expected mask.
         PluginExceptionsKt.throwMissingFieldException(seenMask, 15, PublicUserDtoSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.id = id;
         this.username = username;
         this.displayName = displayName;
         this.identityPublicKey = identityPublicKey;
      }
   }

   @Override
   public int hashCode() {
      // All four fields must be non-null here. For decoded records the mask check ensures this,
      // because each field is stored only after decodeStringElement returned it.
      return ((this.id.hashCode() * 31 + this.username.hashCode()) * 31 + this.displayName.hashCode()) * 31 + this.identityPublicKey.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         result = other instanceof PublicUserDto;
         if (result) {
            PublicUserDto that = (PublicUserDto) other;
            // Once a comparison fails, the later ones are skipped, so identityPublicKey is
            // compared only when the first three fields match.
            result = Intrinsics.areEqual(this.id, that.id);
            if (!result) {
               return false;
            } else {
               result = Intrinsics.areEqual(this.username, that.username);
               if (!result) {
                  return false;
               } else {
                  result = Intrinsics.areEqual(this.displayName, that.displayName);
                  if (!result) {
                     return false;
                  } else if (Intrinsics.areEqual(this.identityPublicKey, that.identityPublicKey)) {
                     return result;
                  } else {
                     return false;
                  }
               }
            }
         }
      }

      return result;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("PublicUserDto(id=");
      builder.append(this.id);
      builder.append(", username=");
      builder.append(this.username);
      builder.append(", displayName=");
      builder.append(this.displayName);
      builder.append(", identityPublicKey=");
      builder.append(this.identityPublicKey);
      builder.append(")");
      return builder.toString();
   }
}

/*
 * Represents a response carrying a single boolean "ok" flag that defaults to true when absent.
 * OkResponseSerializer decodes it and passes a presence mask. Equality and hashing depend only on
 * the flag.
 */
package app.media2;

import app.zalmeza.android.data.api.OkResponse$Companion;
import kotlinx.serialization.Serializable;

@Serializable
public final class OkResponse {

   public static final OkResponse$Companion Companion = new OkResponse$Companion();
   public final boolean ok;

   // bit 0 of seenMask tells whether "ok" was present; it defaults to true
   public OkResponse(int seenMask, boolean ok) {
      if ((seenMask & 1) == 0) {
         // Example: an empty object gives mask 0, so ok becomes true even though the serializer
         // passed false.
         this.ok = true;
      } else {
         this.ok = ok;
      }

   }

   @Override
   public int hashCode() {
      // Boolean.hashCode gives 1231 for true and 1237 for false.
      int hash = Boolean.hashCode(this.ok);
      return hash;
   }

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         result = other instanceof OkResponse;
         if (result) {
            OkResponse that = (OkResponse) other;
            result = this.ok == that.ok;
            if (result) {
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
      return (new StringBuilder()).append("OkResponse(ok=").append(this.ok).append(")").toString();
   }
}

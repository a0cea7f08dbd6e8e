/*
 * Converts PasswordResetConfirm to and from a two-element structure whose wire names are "token"
 * and "new_password", both required. serialize writes token, then new_password. deserialize
 * accepts them in any order, tracks which arrived in a bit mask and hands the mask to the
 * PasswordResetConfirm mask constructor, which throws if either is missing. The static block
 * builds the descriptor once, and both directions share it.
 */
package app.media2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PasswordResetConfirmSerializer implements GeneratedSerializer {

   public static final PasswordResetConfirmSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      PasswordResetConfirmSerializer instance = new PasswordResetConfirmSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.zalmeza.android.data.api.PasswordResetConfirm", instance, 2);
      generatedDescriptor.addElement("token", false);
      // The wire name differs from the field name newPassword. serialize and deserialize link the
      // two by index 1, not by name.
      generatedDescriptor.addElement("new_password", false);
      descriptor = generatedDescriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      PasswordResetConfirm self = (PasswordResetConfirm) value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      output.encodeStringElement(desc, 0, self.token);
      output.encodeStringElement(desc, 1, self.newPassword);
      output.endStructure(desc);
   }

   @Override
   public KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      return new KSerializer[]{stringSerializer, stringSerializer};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      int reading = 1;
      int mask = 0;
      String token = null;
      String newPassword = null;

      while (reading != 0) {
         // -1 signals the end. Indexes other than 0 and 1 throw UnknownFieldException.
         int index = input.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  throw new UnknownFieldException(index);
               }

               newPassword = input.decodeStringElement(desc, 1);
               // Example: "new_password" arriving before "token" sets mask to 2, then 3, so the
               // order of arrival does not matter.
               mask |= 2;
            } else {
               token = input.decodeStringElement(desc, 0);
               mask |= 1;
            }
         } else {
            reading = 0;
         }
      }

      input.endStructure(desc);
      // Only mask 3 builds the value; any other mask makes the constructor throw.
      return new PasswordResetConfirm(mask, token, newPassword);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }
}

/*
 * Encodes and decodes PublicUserDto as a structure of four required string elements: "id",
 * "username", "display_name" and "identity_public_key". serialize writes them in index order.
 * deserialize accepts them in any order, sets one mask bit per element and lets the PublicUserDto
 * constructor throw unless all four arrived. PendingRotationDto also wraps INSTANCE in a list
 * serializer for its grantees.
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

public final class PublicUserDtoSerializer implements GeneratedSerializer {

   public static final PublicUserDtoSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      PublicUserDtoSerializer instance = new PublicUserDtoSerializer();
      INSTANCE = instance;
      // The element count of 4 must match the number of addElement calls and the indexes 0 to 3
      // used below.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.zalmeza.android.data.api.PublicUserDto", instance, 4);
      generatedDescriptor.addElement("id", false);
      generatedDescriptor.addElement("username", false);
      generatedDescriptor.addElement("display_name", false);
      // The wire names use underscores while the fields use camelCase. Serialize and deserialize
      // link the two by position, not by name.
      generatedDescriptor.addElement("identity_public_key", false);
      descriptor = generatedDescriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      PublicUserDto self = (PublicUserDto) value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      // These calls follow the descriptor indexes 0 to 3 in order.
      output.encodeStringElement(desc, 0, self.id);
      output.encodeStringElement(desc, 1, self.username);
      output.encodeStringElement(desc, 2, self.displayName);
      output.encodeStringElement(desc, 3, self.identityPublicKey);
      output.endStructure(desc);
   }

   @Override
   public KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // There is one entry per element, all plain strings, in index order.
      return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      boolean reading = true;
      String id = null;
      String username = null;
      String displayName = null;
      // The seen-mask, with bits 1, 2, 4 and 8 per field, so a complete record gives 15.
      int seenMask = 0;
      String identityPublicKey = null;

      while (reading) {
         // -1 ends decoding, and any index of 4 or higher throws UnknownFieldException.
         int index = input.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        throw new UnknownFieldException(index);
                     }

                     identityPublicKey = input.decodeStringElement(desc, 3);
                     // Example: if "identity_public_key" arrives first, seenMask becomes 8. Later
                     // id, username and display_name raise it to 9, 11 and 15.
                     seenMask |= 8;
                  } else {
                     displayName = input.decodeStringElement(desc, 2);
                     seenMask |= 4;
                  }
               } else {
                  username = input.decodeStringElement(desc, 1);
                  seenMask |= 2;
               }
            } else {
               id = input.decodeStringElement(desc, 0);
               seenMask |= 1;
            }
         } else {
            reading = false;
         }
      }

      input.endStructure(desc);
      // Fields that never arrived are still null here. The constructor rejects them before
      // anything is stored.
      return new PublicUserDto(seenMask, id, username, displayName, identityPublicKey);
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

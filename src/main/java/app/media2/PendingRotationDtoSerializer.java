/*
 * Encodes and decodes PendingRotationDto as a three-element structure: a "folder_id" string, a
 * "current_generation" int and a "grantees" list. The list element is delegated to the serializer
 * at index 2 of PendingRotationDto.childSerializers, which serialize, deserialize and
 * childSerializers all share. deserialize gathers elements in any order, sets one mask bit per
 * element and hands the mask to the constructor, which throws unless all three are present.
 */
package app.media2;

import java.util.List;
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
import kotlinx.serialization.internal.IntSerializer;

public final class PendingRotationDtoSerializer implements GeneratedSerializer {

   public static final PendingRotationDtoSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      PendingRotationDtoSerializer instance = new PendingRotationDtoSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.zalmeza.android.data.api.PendingRotationDto", instance, 3);
      generatedDescriptor.addElement("folder_id", false);
      generatedDescriptor.addElement("current_generation", false);
      generatedDescriptor.addElement("grantees", false);
      descriptor = generatedDescriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      PendingRotationDto self = (PendingRotationDto) value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      output.encodeStringElement(desc, 0, self.folderId);
      output.encodeIntElement(desc, 1, self.currentGeneration);
      // The shared list serializer writes each grantee through PublicUserDtoSerializer.
      output.encodeSerializableElement(desc, 2, PendingRotationDto.childSerializers[2], self.grantees);
      output.endStructure(desc);
   }

   @Override
   public KSerializer[] childSerializers() {
      KSerializer granteesSerializer = PendingRotationDto.childSerializers[2];
      // The entries must follow the descriptor's element order: string, int, then the list.
      return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, granteesSerializer};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      // The static table is read into a local once, before the loop.
      KSerializer[] serializers = PendingRotationDto.childSerializers;
      int reading = 1;
      int mask = 0;
      String folderId = null;
      // Zero is only a placeholder. If current_generation never arrives, bit 2 stays clear and the
      // constructor throws instead of keeping 0.
      int currentGeneration = 0;
      List grantees = null;

      while (reading != 0) {
         int index = input.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     throw new UnknownFieldException(index);
                  }

                  // grantees is passed as previousValue and stays null unless this element has
                  // already been read.
                  grantees = input.decodeSerializableElement(desc, 2, serializers[2], grantees);
                  mask |= 4;
               } else {
                  currentGeneration = input.decodeIntElement(desc, 1);
                  // Example: input with only folder_id and grantees gives mask 1|4 = 5, which
                  // fails the constructor's check for 7.
                  mask |= 2;
               }
            } else {
               folderId = input.decodeStringElement(desc, 0);
               mask |= 1;
            }
         } else {
            reading = 0;
         }
      }

      input.endStructure(desc);
      // Only mask 7 builds a record.
      return new PendingRotationDto(mask, folderId, currentGeneration, grantees);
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

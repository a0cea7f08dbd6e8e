/*
 * Encodes and decodes PendingRotationListDto as a one-element structure. Its required element,
 * "rotations", is a list handled by the serializer at PendingRotationListDto.childSerializers[0].
 * Each entry in turn goes through PendingRotationDtoSerializer and, for its grantees,
 * PublicUserDtoSerializer. deserialize loops until the decoder reports the end, then builds the
 * wrapper with a one-bit presence mask.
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

public final class PendingRotationListDtoSerializer implements GeneratedSerializer {

   public static final PendingRotationListDtoSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      PendingRotationListDtoSerializer instance = new PendingRotationListDtoSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.zalmeza.android.data.api.PendingRotationListDto", instance, 1);
      generatedDescriptor.addElement("rotations", false);
      descriptor = generatedDescriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      PendingRotationListDto self = (PendingRotationListDto) value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      // The list serializer handles the entries in order, so this method adds no per-entry logic.
      output.encodeSerializableElement(desc, 0, PendingRotationListDto.childSerializers[0], self.rotations);
      output.endStructure(desc);
   }

   @Override
   public KSerializer[] childSerializers() {
      // Returns the same shared list serializer that serialize and deserialize use.
      return new KSerializer[]{PendingRotationListDto.childSerializers[0]};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      KSerializer[] serializers = PendingRotationListDto.childSerializers;
      int reading = 1;
      int mask = 0;
      List rotations = null;

      while (reading != 0) {
         // -1 ends the loop. Only index 0 exists, so any other index throws.
         int index = input.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               throw new UnknownFieldException(index);
            }

            // The earlier list is passed as previousValue, as the API expects; it is null on the
            // first read.
            rotations = input.decodeSerializableElement(desc, 0, serializers[0], rotations);
            // Setting the mask is enough, since this structure has only one element.
            mask = 1;
         } else {
            reading = 0;
         }
      }

      input.endStructure(desc);
      // A mask of 0 (no "rotations" element) makes the constructor throw.
      return new PendingRotationListDto(mask, rotations);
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

/*
 * Encodes and decodes ApiErrorEnvelope with a one-element descriptor whose only required element,
 * "error", is handed to ApiErrorBodySerializer. serialize delegates the nested object to that
 * serializer. deserialize loops over the reported element indexes, decodes the nested body and
 * passes a presence mask to the envelope constructor, which throws if the body never appeared.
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

public final class ApiErrorEnvelopeSerializer implements GeneratedSerializer {

   public static final ApiErrorEnvelopeSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      ApiErrorEnvelopeSerializer instance = new ApiErrorEnvelopeSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.zalmeza.android.data.api.ApiErrorEnvelope", instance, 1);
      generatedDescriptor.addElement("error", false);
      descriptor = generatedDescriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      ApiErrorEnvelope self = (ApiErrorEnvelope) value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      // The nested body is written as a whole structure by ApiErrorBodySerializer.INSTANCE, not
      // field by field here.
      output.encodeSerializableElement(desc, 0, ApiErrorBodySerializer.INSTANCE, self.error);
      output.endStructure(desc);
   }

   @Override
   public KSerializer[] childSerializers() {
      return new KSerializer[]{ApiErrorBodySerializer.INSTANCE};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      int reading = 1;
      int mask = 0;
      ApiErrorBody error = null;

      while (reading != 0) {
         // -1 ends the loop. Only index 0 exists, so any other index throws.
         int index = input.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               throw new UnknownFieldException(index);
            }

            // The current value is passed as previousValue, as the library's API expects; it is
            // null on the first read.
            error = input.decodeSerializableElement(desc, 0, ApiErrorBodySerializer.INSTANCE, error);
            // Plain assignment is enough because bit 1 is the only bit this structure uses.
            mask = 1;
         } else {
            reading = 0;
         }
      }

      input.endStructure(desc);
      return new ApiErrorEnvelope(mask, error);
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

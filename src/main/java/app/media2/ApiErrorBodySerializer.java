/*
 * Converts ApiErrorBody to and from any kotlinx.serialization format, using a fixed descriptor
 * with two required string elements: "code" at index 0 and "message" at index 1. serialize writes
 * both in index order. deserialize reads elements in whatever order the decoder reports them,
 * records each one in a bit mask and passes the mask to the ApiErrorBody constructor, which
 * rejects incomplete input. ApiErrorEnvelopeSerializer reuses INSTANCE for its nested element.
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

public final class ApiErrorBodySerializer implements GeneratedSerializer {

   public static final ApiErrorBodySerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      ApiErrorBodySerializer instance = new ApiErrorBodySerializer();
      INSTANCE = instance;
      // The serial name and the element count of 2 describe the structure. The false flag on each
      // addElement marks that element as required rather than optional.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.zalmeza.android.data.api.ApiErrorBody", instance, 2);
      generatedDescriptor.addElement("code", false);
      generatedDescriptor.addElement("message", false);
      descriptor = generatedDescriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      ApiErrorBody self = (ApiErrorBody) value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      output.encodeStringElement(desc, 0, self.code);
      output.encodeStringElement(desc, 1, self.message);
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
      // reading acts as a boolean flag and drops to 0 once the decoder reports that no elements
      // remain.
      int reading = 1;
      int mask = 0;
      String code = null;
      String message = null;

      while (reading != 0) {
         // decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE) when the structure is
         // finished. Any index other than 0 or 1 is rejected with UnknownFieldException.
         int index = input.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  throw new UnknownFieldException(index);
               }

               message = input.decodeStringElement(desc, 1);
               // Example: input holding only "message" leaves mask at 2, so the constructor call
               // below throws for the missing code.
               mask |= 2;
            } else {
               code = input.decodeStringElement(desc, 0);
               mask |= 1;
            }
         } else {
            reading = 0;
         }
      }

      // endStructure closes the object on the decoder before the value is built, matching the
      // beginStructure call above.
      input.endStructure(desc);
      return new ApiErrorBody(mask, code, message);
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

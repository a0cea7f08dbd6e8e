/*
 * Encodes and decodes OkResponse with a single optional element, "ok". Encoding omits the flag
 * when it equals its default of true, unless the encoder is set to write defaults. Decoding
 * tolerates a missing flag by leaving bit 1 of the mask clear, which makes OkResponse fall back to
 * true. An empty object therefore decodes to ok=true.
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
import kotlinx.serialization.internal.BooleanSerializer;

public final class OkResponseSerializer implements GeneratedSerializer {

   public static final OkResponseSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      OkResponseSerializer instance = new OkResponseSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.zalmeza.android.data.api.OkResponse", instance, 1);
      // The true flag marks "ok" as optional. Decoders then accept input without it, and
      // shouldEncodeElementDefault is consulted when writing.
      generatedDescriptor.addElement("ok", true);
      descriptor = generatedDescriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      OkResponse self = (OkResponse) value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      // "ok" is optional with a default of true, so it is only written when asked for or when false
      if (output.shouldEncodeElementDefault(desc, 0) || !self.ok) {
         output.encodeBooleanElement(desc, 0, self.ok);
      }

      output.endStructure(desc);
   }

   @Override
   public KSerializer[] childSerializers() {
      return new KSerializer[]{BooleanSerializer.INSTANCE};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      boolean reading = true;
      // This false is only a placeholder. When the element is missing, seenMask stays 0 and the
      // constructor ignores the value in favour of true.
      boolean ok = false;
      int seenMask = 0;

      while (reading) {
         // -1 ends the loop. Any index other than 0 is unknown to this one-element structure and
         // throws.
         int index = input.decodeElementIndex(desc);
         if (index == -1) {
            reading = false;
         } else {
            if (index != 0) {
               throw new UnknownFieldException(index);
            }

            ok = input.decodeBooleanElement(desc, 0);
            seenMask = 1;
         }
      }

      input.endStructure(desc);
      // Example: {"ok":false} gives seenMask 1 and ok false, while {} gives seenMask 0 and a
      // result of ok true.
      return new OkResponse(seenMask, ok);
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

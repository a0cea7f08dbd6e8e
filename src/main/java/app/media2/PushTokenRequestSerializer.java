/*
 * Encodes and decodes PushTokenRequest as a two-element structure: a required string "fcm_token"
 * and an optional, nullable string "device_label". On output the label is left out while it is
 * null, unless the encoder asks for defaults. On input each element found sets a bit in a mask,
 * which goes with the values to the PushTokenRequest constructor. Any other element index is
 * rejected.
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
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class PushTokenRequestSerializer implements GeneratedSerializer {

   public static final PushTokenRequestSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      PushTokenRequestSerializer instance = new PushTokenRequestSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.zalmeza.android.data.api.PushTokenRequest", instance, 2);
      generatedDescriptor.addElement("fcm_token", false);
      // The true flag marks device_label as optional. Input may omit it, and
      // shouldEncodeElementDefault is consulted before writing it.
      generatedDescriptor.addElement("device_label", true);
      descriptor = generatedDescriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      PushTokenRequest self = (PushTokenRequest) value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      // fcm_token is always written, as a required non-null element.
      output.encodeStringElement(desc, 0, self.fcmToken);
      // the optional label is skipped while it is null, unless asked for
      if (output.shouldEncodeElementDefault(desc, 1) || self.deviceLabel != null) {
         // The nullable path allows an explicit null to be written when defaults are requested.
         output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, self.deviceLabel);
      }

      output.endStructure(desc);
   }

   @Override
   public KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // getNullable wraps the string serializer so device_label can hold null, matching the
      // nullable encode and decode calls.
      return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      int reading = 1;
      int mask = 0;
      String fcmToken = null;
      // This stays null whether device_label is absent or an explicit null; only the mask tells
      // the two cases apart.
      String deviceLabel = null;

      while (reading != 0) {
         int index = input.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  throw new UnknownFieldException(index);
               }

               deviceLabel = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, deviceLabel);
               // Example: {"fcm_token":"t"} leaves mask at 1. Adding "device_label":null makes it
               // 3, with the label still null.
               mask |= 2;
            } else {
               fcmToken = input.decodeStringElement(desc, 0);
               mask |= 1;
            }
         } else {
            reading = 0;
         }
      }

      input.endStructure(desc);
      // The mask carries bit 1 for fcm_token and bit 2 for device_label, alongside the decoded
      // values.
      return new PushTokenRequest(mask, fcmToken, deviceLabel);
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

/*
 * Converts FolderDetailDto to and from any kotlinx.serialization format through one shared
 * instance. A static descriptor fixes eight element names and their positions. Those indices tie
 * together childSerializers, serialize, deserialize and the DTO's seen-bit mask. serialize always
 * writes the six scalar elements, but writes the two lists only when they are non-empty or the
 * encoder asks for defaults. deserialize accepts elements in any order, records each one it sees
 * as a bit, and leaves required-field checks and list defaults to the DTO constructor.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class FolderDetailDtoSerializer implements GeneratedSerializer {
   /**
    * The single instance; FolderDetailDto's constructor reads its descriptor when it reports
    * missing fields.
    */
   public static final FolderDetailDtoSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      FolderDetailDtoSerializer instance = new FolderDetailDtoSerializer();
      INSTANCE = instance;
      // The serial name is the string given here, independent of this class's Java package. The
      // count 8 must match the indices 0 to 7 added below.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("app.zalmeza.android.data.api.FolderDetailDto", instance, 8);
      // The flag marks optional elements; media and envelopes fall back to empty lists.
      pluginDescriptor.addElement("id", false);
      // Wire names are snake_case, so ownerId is read and written as owner_id, and the order of
      // these calls fixes each element's index.
      pluginDescriptor.addElement("owner_id", false);
      pluginDescriptor.addElement("name_ciphertext", false);
      pluginDescriptor.addElement("name_nonce", false);
      pluginDescriptor.addElement("is_singleton", false);
      pluginDescriptor.addElement("current_generation", false);
      pluginDescriptor.addElement("media", true);
      pluginDescriptor.addElement("envelopes", true);
      descriptor = pluginDescriptor;
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      // The list serializers are taken from the DTO's array, so this method, serialize and
      // deserialize all use the same instances.
      KSerializer[] serializers = FolderDetailDto.childSerializers;
      KSerializer mediaSerializer = serializers[6];
      KSerializer envelopesSerializer = serializers[7];
      KSerializer[] result = new KSerializer[8];
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      result[0] = stringSerializer;
      result[1] = stringSerializer;
      result[2] = stringSerializer;
      result[3] = stringSerializer;
      // Slots 4 and 5 follow the descriptor's order: is_singleton is boolean and
      // current_generation is int.
      result[4] = BooleanSerializer.INSTANCE;
      result[5] = IntSerializer.INSTANCE;
      result[6] = mediaSerializer;
      result[7] = envelopesSerializer;
      return result;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      FolderDetailDto dto = (FolderDetailDto)value;
      // A null value fails here with a null-parameter error before any output is started.
      Intrinsics.checkNotNullParameter(dto, "value");
      SerialDescriptor desc = descriptor;
      // Every element write goes through this composite encoder and must come before endStructure
      // closes it.
      CompositeEncoder output = encoder.beginStructure(desc);
      output.encodeStringElement(desc, 0, dto.id);
      output.encodeStringElement(desc, 1, dto.ownerId);
      output.encodeStringElement(desc, 2, dto.nameCiphertext);
      output.encodeStringElement(desc, 3, dto.nameNonce);
      output.encodeBooleanElement(desc, 4, dto.isSingleton);
      output.encodeIntElement(desc, 5, dto.currentGeneration);
      KSerializer elementSerializer;
      List list;
      boolean encodeElement;
      // Empty lists are the defaults and are written only when the output asks for them.
      if (!output.shouldEncodeElementDefault(desc, 6)) {
         list = dto.media;
         // Intrinsics.areEqual compares by List.equals, so any empty list counts as the default,
         // not only the shared instance. For example, media of [] is skipped and media holding one
         // item is written.
         if (Intrinsics.areEqual(list, CollectionsKt.emptyList())) {
            encodeElement = false;
         } else {
            encodeElement = true;
         }
      } else {
         encodeElement = true;
      }

      if (encodeElement) {
         elementSerializer = FolderDetailDto.childSerializers[6];
         list = dto.media;
         output.encodeSerializableElement(desc, 6, elementSerializer, list);
      }

      // The same default test, applied to envelopes at element 7.
      if (!output.shouldEncodeElementDefault(desc, 7)) {
         list = dto.envelopes;
         if (Intrinsics.areEqual(list, CollectionsKt.emptyList())) {
            encodeElement = false;
         } else {
            encodeElement = true;
         }
      } else {
         encodeElement = true;
      }

      if (encodeElement) {
         elementSerializer = FolderDetailDto.childSerializers[7];
         list = dto.envelopes;
         output.encodeSerializableElement(desc, 7, elementSerializer, list);
      }

      output.endStructure(desc);
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
      KSerializer[] childSerializers = FolderDetailDto.childSerializers;
      String id = null;
      String ownerId = null;
      String nameCiphertext = null;
      String nameNonce = null;
      List media = null;
      List envelopes = null;
      // Bit i records that element i was read. Input carrying every element except envelopes
      // leaves the mask at 127.
      int bitMask0 = 0;
      boolean isSingleton = false;
      int currentGeneration = 0;

      boolean decoding = true;
      // decodeElementIndex gives the index of the next element present in the input, so fields may
      // arrive in any order, and -1 ends the loop.
      while (decoding) {
         int decodeIndex = beginStructure.decodeElementIndex(descriptor);
         switch(decodeIndex) {
         case -1:
            decoding = false;
            break;
         case 0:
            id = beginStructure.decodeStringElement(descriptor, 0);
            bitMask0 |= 1;
            break;
         case 1:
            ownerId = beginStructure.decodeStringElement(descriptor, 1);
            bitMask0 |= 2;
            break;
         case 2:
            nameCiphertext = beginStructure.decodeStringElement(descriptor, 2);
            bitMask0 |= 4;
            break;
         case 3:
            nameNonce = beginStructure.decodeStringElement(descriptor, 3);
            bitMask0 |= 8;
            break;
         case 4:
            isSingleton = beginStructure.decodeBooleanElement(descriptor, 4);
            bitMask0 |= 16;
            break;
         case 5:
            currentGeneration = beginStructure.decodeIntElement(descriptor, 5);
            bitMask0 |= 32;
            break;
         case 6:
            // The current list is passed as the previous value, so a repeated media element is
            // decoded with the earlier list available to the decoder.
            media = beginStructure.decodeSerializableElement(descriptor, 6, childSerializers[6], media);
            bitMask0 |= 64;
            break;
         case 7:
            envelopes = beginStructure.decodeSerializableElement(descriptor, 7, childSerializers[7], envelopes);
            bitMask0 |= 128;
            break;
         default:
            // Any index other than -1 or 0 to 7 aborts decoding.
            throw new UnknownFieldException(decodeIndex);
         }
      }

      beginStructure.endStructure(descriptor);
      // Missing required elements are caught only in the constructor. Input lacking name_nonce
      // leaves bit 8 clear and the constructor throws, while input lacking media leaves bit 64
      // clear and yields an empty list.
      return new FolderDetailDto(bitMask0, id, ownerId, nameCiphertext, nameNonce, isSingleton, currentGeneration, media, envelopes);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      // FolderDetailDto declares no type parameters, so the interface's default is used.
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }
}

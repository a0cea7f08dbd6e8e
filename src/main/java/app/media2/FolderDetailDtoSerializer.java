package app.media2;

import java.util.List;

/**
 * Serializer for FolderDetailDto with eight elements at fixed indexes 0 to 7. Those indexes must
 * agree with the bit masks in FolderDetailDto's constructor and with
 * FolderDetailDto.childSerializers.
 */
public final class FolderDetailDtoSerializer implements J6.A_2 {
   public static final FolderDetailDtoSerializer INSTANCE;
   private static final H6.g_2 descriptor;

   static {
      FolderDetailDtoSerializer instance = new FolderDetailDtoSerializer();
      INSTANCE = instance;
      // The element count of 8 must equal the number of m(...) calls below and the array length
      // returned by b().
      J6.X_2 pluginDescriptor = new J6.X_2("app.zalmeza.android.data.api.FolderDetailDto", instance, 8);
      // The flag marks optional elements; media and envelopes fall back to empty lists.
      pluginDescriptor.m("id", false);
      pluginDescriptor.m("owner_id", false);
      pluginDescriptor.m("name_ciphertext", false);
      pluginDescriptor.m("name_nonce", false);
      pluginDescriptor.m("is_singleton", false);
      pluginDescriptor.m("current_generation", false);
      pluginDescriptor.m("media", true);
      pluginDescriptor.m("envelopes", true);
      descriptor = pluginDescriptor;
   }

   @Override
   public H6.g_2 d() {
      return descriptor;
   }

   @Override
   public F6.a_2[] b() {
      // Only slots 6 and 7 of childSerializers are non-null. The six scalar slots are filled with
      // fixed serializers here, so this order must match the descriptor's element order.
      F6.a_2[] serializers = FolderDetailDto.childSerializers;
      F6.a_2 mediaSerializer = serializers[6];
      F6.a_2 envelopesSerializer = serializers[7];
      F6.a_2[] result = new F6.a_2[8];
      J6.i0_2 stringSerializer = J6.i0_2.a;
      result[0] = stringSerializer;
      result[1] = stringSerializer;
      result[2] = stringSerializer;
      result[3] = stringSerializer;
      result[4] = J6.f_2.a;
      result[5] = J6.F_2.a;
      result[6] = mediaSerializer;
      result[7] = envelopesSerializer;
      return result;
   }

   @Override
   public void a(L6.s_2 encoder, Object value) {
      FolderDetailDto dto = (FolderDetailDto)value;
      l6.i.f("value", dto);
      H6.g_2 desc = descriptor;
      L6.s_2 output = encoder.a(desc);
      output.u(desc, 0, dto.id);
      output.u(desc, 1, dto.ownerId);
      output.u(desc, 2, dto.nameCiphertext);
      output.u(desc, 3, dto.nameNonce);
      output.c(desc, 4, dto.isSingleton);
      output.l(5, dto.currentGeneration, desc);
      F6.a_2 elementSerializer;
      List list;
      boolean encodeElement;
      // Empty lists are the defaults and are written only when the output asks for them.
      if (!output.w(desc)) {
         list = dto.media;
         // This compares against the same empty-list value the constructor uses as the default, so
         // a skipped element decodes back to an equal object.
         if (l6.i.a(list, Y5.v_2.Q)) {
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
         output.q(desc, 6, elementSerializer, list);
      }

      if (!output.w(desc)) {
         list = dto.envelopes;
         if (l6.i.a(list, Y5.v_2.Q)) {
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
         output.q(desc, 7, elementSerializer, list);
      }

      output.v(desc);
   }

   @Override
   public Object c(I6.b_2 decoder) {
      // Elements may arrive in any order until index -1. Each one sets its own bit, and an index
      // outside 0 to 7 throws. Missing required elements are caught by the constructor, not here.
      H6.g_2 descriptor = this.d();
      I6.a_2 beginStructure = decoder.a(descriptor);
      F6.a_2[] childSerializers = FolderDetailDto.childSerializers;
      String id = null;
      String ownerId = null;
      String nameCiphertext = null;
      String nameNonce = null;
      List media = null;
      List envelopes = null;
      // Bit n is set when element n is read. For example, all six required elements plus media
      // gives 127, and adding envelopes gives 255.
      int bitMask0 = 0;
      boolean isSingleton = false;
      int currentGeneration = 0;

      boolean decoding = true;
      while (decoding) {
         int decodeIndex = beginStructure.w(descriptor);
         switch(decodeIndex) {
         case -1:
            decoding = false;
            break;
         case 0:
            id = beginStructure.u(descriptor, 0);
            bitMask0 |= 1;
            break;
         case 1:
            ownerId = beginStructure.u(descriptor, 1);
            bitMask0 |= 2;
            break;
         case 2:
            nameCiphertext = beginStructure.u(descriptor, 2);
            bitMask0 |= 4;
            break;
         case 3:
            nameNonce = beginStructure.u(descriptor, 3);
            bitMask0 |= 8;
            break;
         case 4:
            isSingleton = beginStructure.p(descriptor, 4);
            bitMask0 |= 16;
            break;
         case 5:
            currentGeneration = beginStructure.h(descriptor, 5);
            bitMask0 |= 32;
            break;
         case 6:
            media = (List)beginStructure.n(descriptor, 6, childSerializers[6], media);
            bitMask0 |= 64;
            break;
         case 7:
            envelopes = (List)beginStructure.n(descriptor, 7, childSerializers[7], envelopes);
            bitMask0 |= 128;
            break;
         default:
            throw new F6.i(decodeIndex);
         }
      }

      // The structure is closed before the object is built.
      beginStructure.k(descriptor);
      return new FolderDetailDto(bitMask0, id, ownerId, nameCiphertext, nameNonce, isSingleton, currentGeneration, media, envelopes);
   }
}

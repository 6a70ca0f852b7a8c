/*
 * Serializer for OtpStartDataDto with three string fields held in a static descriptor in index
 * order: challengeId 0, expiresAt 1, resendAvailableAt 2. childSerializers, deserialize and
 * serialize all rely on those indices. deserialize collects whatever fields arrive, plus a bit
 * mask of the ones seen, and hands both to the DTO constructor. serialize writes the fields back
 * in index order.
 */
package unnamed;

public final class OtpStartDataDtoSerializer implements GeneratedCodec {
   public static final OtpStartDataDtoSerializer INSTANCE = new OtpStartDataDtoSerializer();
   private static final TypeDescriptor descriptor;

   static {
      DescriptorBuilder builder = new DescriptorBuilder("com.freemesy.android.core.network.dto.OtpStartDataDto", INSTANCE, 3);
      builder.addElement("challengeId", false);
      // The true flag is set on the two fields that serialize may leave out.
      builder.addElement("expiresAt", true);
      builder.addElement("resendAvailableAt", true);
      descriptor = builder;
   }

   @Override
   public final ValueSerializer[] childSerializers() {
      // Array positions match the descriptor indices, and every field uses TextSerializer.
      ValueSerializer[] serializers = new ValueSerializer[3];
      TextSerializer text = TextSerializer.INSTANCE;
      serializers[0] = text;
      serializers[1] = text;
      serializers[2] = text;
      return serializers;
   }

   @Override
   public final Object deserialize(ValueDecoder decoder) {
      TypeDescriptor descriptor = OtpStartDataDtoSerializer.descriptor;
      StructureDecoder reader = decoder.beginStructure(descriptor);
      String challengeId = null;
      String expiresAt = null;
      String resendAvailableAt = null;
      // Bit 1 marks challengeId, 2 expiresAt and 4 resendAvailableAt. Input holding only
      // challengeId and expiresAt ends with seen = 3.
      int seen = 0;
      boolean reading = true;

      while (reading) {
         int index = reader.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               challengeId = reader.decodeStringElement(descriptor, 0);
               seen |= 1;
               break;
            case 1:
               expiresAt = reader.decodeStringElement(descriptor, 1);
               seen |= 2;
               break;
            case 2:
               resendAvailableAt = reader.decodeStringElement(descriptor, 2);
               seen |= 4;
               break;
            default:
               // An index outside 0..2 goes to Errors.unknownIndex; null is returned only if that
               // call returns.
               Errors.unknownIndex(index);
               return null;
         }
      }

      reader.endStructure(descriptor);
      return new OtpStartDataDto(seen, challengeId, expiresAt, resendAvailableAt);
   }

   @Override
   public final TypeDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(ValueEncoder encoder, Object value) {
      OtpStartDataDto dto = (OtpStartDataDto) value;
      TypeDescriptor descriptor = OtpStartDataDtoSerializer.descriptor;
      ValueEncoder writer = encoder.beginStructure(descriptor);
      String challengeId = dto.challengeId;
      String resendAvailableAt = dto.resendAvailableAt;
      String expiresAt = dto.expiresAt;
      // challengeId is written unconditionally.
      writer.encodeStringElement(descriptor, 0, challengeId);
      // expiresAt is skipped when it is the empty string and the writer does not ask for defaults.
      // resendAvailableAt below follows the same rule.
      if (writer.shouldEncodeElementDefault(descriptor) || !Equality.areEqual(expiresAt, "")) {
         writer.encodeStringElement(descriptor, 1, expiresAt);
      }

      if (writer.shouldEncodeElementDefault(descriptor) || !Equality.areEqual(resendAvailableAt, "")) {
         writer.encodeStringElement(descriptor, 2, resendAvailableAt);
      }

      writer.endStructure(descriptor);
   }
}

/*
 * Serializes an envelope holding one field, data, using OwnerListingDtoSerializer for the nested
 * value. b reads element indices until the decoder returns -1, records the fields it saw in a
 * bitmask and passes that mask to the OwnerListingEnvelopeDto constructor. d writes data at index
 * 0 and then ends the structure.
 */
package unnamed;

public final class OwnerListingEnvelopeDtoSerializer implements dz0 {
   public static final OwnerListingEnvelopeDtoSerializer INSTANCE = new OwnerListingEnvelopeDtoSerializer();
   private static final v33 descriptor;

   static {
      rf2 pluginDescriptor = new rf2("com.freemesy.android.core.network.dto.OwnerListingEnvelopeDto", INSTANCE, 1);
      pluginDescriptor.l("data", false);
      descriptor = pluginDescriptor;
   }

   @Override
   public final ee1[] a() {
      return new ee1[]{OwnerListingDtoSerializer.INSTANCE};
   }

   @Override
   public final Object b(w90 decoder) {
      v33 serialDescriptor = descriptor;
      n30 composite = decoder.A(serialDescriptor);
      boolean reading = true;
      OwnerListingDto _data = null;
      int _fieldsBitmask = 0;

      while(reading) {
         int _idx = composite.h(serialDescriptor);
         // -1 ends decoding. Any index other than 0 goes to gm1.d, and null is returned if that
         // call comes back.
         if (_idx != -1) {
            if (_idx != 0) {
               gm1.d(_idx);
               return null;
            }

            // The previous _data is passed in, so a repeated key is decoded against the earlier
            // value; bit 0 records that data was seen.
            _data = (OwnerListingDto)composite.u(serialDescriptor, 0, OwnerListingDtoSerializer.INSTANCE, _data);
            _fieldsBitmask |= 1;
         } else {
            reading = false;
         }
      }

      // The structure is ended before the result is built. A missing data field leaves the bitmask
      // at 0 and _data null.
      composite.p(serialDescriptor);
      return new OwnerListingEnvelopeDto(_fieldsBitmask, _data);
   }

   @Override
   public final v33 c() {
      return descriptor;
   }

   @Override
   public final void d(jr1 encoder, Object value) {
      OwnerListingEnvelopeDto envelope = (OwnerListingEnvelopeDto)value;
      v33 serialDescriptor = descriptor;
      jr1 composite = encoder.k(serialDescriptor);
      composite.D(serialDescriptor, 0, OwnerListingDtoSerializer.INSTANCE, envelope.data);
      composite.J(serialDescriptor);
   }
}

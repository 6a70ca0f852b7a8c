/*
 * Splits the low byte of an int into its top three bits (mask 224) and its bottom five bits (mask
 * 31), leaving both in place: 0xAB gives 0xA0 and 0x0B, and bits above the low byte are dropped.
 */
package unnamed;

public final class PackedByte {
   public final byte highBits;
   public final byte lowBits;

   public PackedByte(int packed) {
      this.highBits = (byte) (packed & 224);
      this.lowBits = (byte) (packed & 31);
   }
}

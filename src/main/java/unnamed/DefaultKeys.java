/*
 * Singleton KeyMarker with no fields. equals accepts any other DefaultKeys when the five
 * Painters.objectsEqual(null, null) checks hold. hashCode hashes a fixed nine-element array of
 * FALSE and null values, so every instance returns the same hash.
 */
package unnamed;

import java.util.Arrays;

public final class DefaultKeys implements KeyMarker {
   public static final DefaultKeys INSTANCE = new DefaultKeys();

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof DefaultKeys)) {
         return false;
      } else {
         return Painters.objectsEqual(null, null) && Painters.objectsEqual(null, null) && Painters.objectsEqual(null, null) && Painters.objectsEqual(null, null) && Painters.objectsEqual(null, null);
      }
   }

   @Override
   public final int hashCode() {
      Object[] values = new Object[9];
      Boolean no = Boolean.FALSE;
      values[0] = no;
      values[1] = no;
      values[2] = null;
      values[3] = no;
      values[4] = no;
      values[5] = null;
      values[6] = null;
      values[7] = null;
      values[8] = null;
      return Arrays.hashCode(values);
   }
}

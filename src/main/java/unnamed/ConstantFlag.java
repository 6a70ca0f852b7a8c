/*
 * Base2 implementation whose getEnabled and matches both return the boolean fixed at construction,
 * whatever Range is passed.
 */
package unnamed;

public final class ConstantFlag implements Base2 {
   public final boolean value;

   public ConstantFlag(boolean value) {
      this.value = value;
   }

   @Override
   public final boolean getEnabled() {
      return this.value;
   }

   @Override
   public final boolean matches(Range range) {
      return this.value;
   }
}

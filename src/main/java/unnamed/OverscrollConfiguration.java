/*
 * Value object pairing a glow color with draw padding. The no-argument constructor fixes both:
 * ComposeBase.colorFromArgb of a constant and PaddingFactory.uniform(3).
 */
package unnamed;

public final class OverscrollConfiguration {
   public final long glowColor;
   public final ButtonTextStyle drawPadding;

   public OverscrollConfiguration() {
      long color = ComposeBase.colorFromArgb(4284900966L);
      ButtonTextStyle padding = PaddingFactory.uniform(3);
      this.glowColor = color;
      this.drawPadding = padding;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         Class otherClass = other != null ? other.getClass() : null;
         // The exact runtime class must match, not just instanceof.
         if (!OverscrollConfiguration.class.equals(otherClass)) {
            return false;
         } else {
            OverscrollConfiguration that = (OverscrollConfiguration) other;
            long otherColor = that.glowColor;
            int marker = ColorValues.defaultValue;
            return ValueEquality.same(this.glowColor, otherColor) && this.drawPadding.equals(that.drawPadding);
         }
      }
   }

   @Override
   public final int hashCode() {
      int marker = ColorValues.defaultValue;
      // Long.hashCode(glowColor) * 31 plus drawPadding.hashCode(), the same two fields equals
      // compares.
      int result = Long.hashCode(this.glowColor) * 31;
      return this.drawPadding.hashCode() + result;
   }

   @Override
   public final String toString() {
      // The color is printed through ColorValues.format rather than as the raw long.
      return "OverscrollConfiguration(glowColor=" + ColorValues.format(this.glowColor) + ", drawPadding=" + this.drawPadding + ")";
   }
}

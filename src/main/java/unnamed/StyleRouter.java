/*
 * Maps a CornerSize value to a button shape taken from the StyleSet that the composer holds under
 * DEFAULT_KEY. Most cases return a StyleSet member directly. Others return a copy in which some
 * corner arguments are replaced by ShapeTokens.noCorner, made through wrapWithDefault or direct
 * copyWith calls.
 */
package unnamed;

public abstract class StyleRouter {
   public static final NodeKey DEFAULT_KEY;

   static {
      DefaultFactory factory = new DefaultFactory((byte) 29);
      DEFAULT_KEY = new NodeKey(factory, (byte) 1);
   }

   /**
    * Picks a shape by CornerSize ordinal from the StyleSet read under DEFAULT_KEY. Reordering the
    * CornerSize constants silently changes this mapping. Cases 6 and 13 return fixed shapes that
    * ignore the StyleSet. An unknown ordinal throws in Logger.unreachable.
    */
   public static final BorderStyle selectStyle(CornerSize slot, UiComposer composer) {
      StyleSet styles = (StyleSet) composer.read(DEFAULT_KEY);
      switch (slot.ordinal()) {
         case 0:
            return styles.primary;
         case 1:
            return styles.secondary;
         case 2:
            return styles.tertiary;
         case 3:
            // Case 3 is the secondary shape with its third and fourth corner arguments set to
            // noCorner.
            return wrapWithDefault(styles.secondary);
         case 4:
            return styles.base;
         case 5:
            return wrapWithDefault(styles.base);
         case 6:
            return ShapeDefaults.defaultShape;
         case 7:
            return styles.muted;
         case 8: {
            CornerValue corner = ShapeTokens.noCorner;
            // Case 8 sets the first and fourth corner arguments of muted to noCorner; case 10
            // below sets the second and third.
            return ButtonShape.copyWith(styles.muted, corner, null, null, corner, 6);
         }
         case 9:
            return styles.disabled;
         case 10: {
            CornerValue corner = ShapeTokens.noCorner;
            return ButtonShape.copyWith(styles.muted, null, corner, corner, null, 9);
         }
         case 11:
            return wrapWithDefault(styles.muted);
         case 12:
            return styles.surface;
         case 13:
            return Locks.fallbackShape;
         case 14:
            return styles.accent;
         default:
            Logger.unreachable();
            return null;
      }
   }

   /**
    * Copies shape with the first two corner arguments passed as null and the third and fourth set
    * to ShapeTokens.noCorner. Cases 3, 5 and 11 use it.
    */
   public static ButtonShape wrapWithDefault(ButtonShape shape) {
      CornerValue corner = ShapeTokens.noCorner;
      return ButtonShape.copyWith(shape, null, null, corner, corner, 3);
   }
}

/*
 * Each method returns modifier unchanged, while Compose's versions chain a size constraint onto
 * it.
 */
package unnamed;

/** Stands in for androidx.compose.foundation.layout.SizeKt (fillMaxWidth/Size, height, heightIn, size); inert. */
public final class SizeModifiers {
    public static final FillModifier FILL_MAX_WIDTH = new FillModifier(1.0F);
    public static final FillModifier FILL_MAX_SIZE = new FillModifier(1.0F);

    private SizeModifiers() {
    }

    public static Constraints height(Constraints modifier, float height) {
        return modifier;
    }

    public static Constraints heightIn(Constraints modifier, float min, int defaults) {
        return modifier;
    }

    public static Constraints size(Constraints modifier, float size) {
        return modifier;
    }

    /** minimumInteractiveComponentSize (inert). */
    public static Constraints interactiveSize(Constraints modifier) {
        return modifier;
    }
}

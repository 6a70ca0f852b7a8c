package unnamed;

/**
 * Shrinker holder; here only kotlin.LazyKt.lazy(mode, initializer) (G) and coil's Options.getExtra (getOrDefault) and
 * Compose's painterResource (M).
 */
public final class Painters {
    private Painters() {
    }

    public static qg1 G(zj1 mode, kotlin.jvm.functions.Function0<?> initializer) {
        return new LazyAdapter(mode, initializer);
    }

    public static Object getOrDefault(RequestOptions options, OptionKey key) {
        return coil3.ExtrasKt.getExtra(options.options, key.key);
    }

    /** painterResource. */
    public static IconPainter M(int drawable, ty0 composer) {
        return new IconPainter(drawable);
    }

    /** Rect.roundToIntRect. */
    public static IntRect toIntRect(Bounds bounds) {
        return new IntRect(Math.round(bounds.left), Math.round(bounds.top), Math.round(bounds.right), Math.round(bounds.bottom));
    }

    /** painterResource under the name SemanticsUtils calls. */
    public static ImagePainter painterResource(int drawable, UiComposer composer) {
        return new ImagePainter(drawable);
    }

    /** The Java class of a class reference. */
    public static Class B(KClassRef kClass) {
        return kClass.jClass;
    }

    /** Rect.roundToIntRect(). */
    public static BoundsRect O(Bounds bounds) {
        return new BoundsRect(Math.round(bounds.left), Math.round(bounds.top), Math.round(bounds.right), Math.round(bounds.bottom));
    }

    /** kotlin.jvm.internal.Intrinsics.areEqual. */
    public static boolean objectsEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}

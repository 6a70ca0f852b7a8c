package unnamed;

/**
 * Stands in for the library constants the shrinker merged into Locks; fallbackShape is RectangleShape.
 */
public final class Locks {
    public static final BorderStyle fallbackShape = Shapes.rectangle;

    private Locks() {
    }

    /** The default key mapping that the platform mappings fall back to. */
    public static final DefaultKeyMapping DEFAULT = new DefaultKeyMapping(new AppHelper((byte) 3));

    /** checkBoundsIndexes(startIndex, endIndex, size). */
    public static void f(int startIndex, int endIndex, int size) {
        if (startIndex < 0 || endIndex > size) {
            throw new IndexOutOfBoundsException("startIndex: " + startIndex + ", endIndex: " + endIndex + ", size: " + size);
        }
        if (startIndex > endIndex) {
            throw new IllegalArgumentException("startIndex: " + startIndex + " > endIndex: " + endIndex);
        }
    }

    /** RectangleShape, the search screen's background shape. */
    public static final Shape SURFACE_SHAPE = Shapes.RECTANGLE;

    /** The icon button's shape slot and sizes (ComposeStyles' SearchSection). */
    public static final CornerSize STATE_SHAPE = CornerSize.values()[0];
    public static final float ICON_SIZE = 24.0f;
    public static final float ICON_PADDING = 8.0f;
}

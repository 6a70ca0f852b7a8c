package unnamed;

/**
 * Stands in for the library constants the shrinker merged into Locks; fallbackShape is RectangleShape.
 */
public final class Locks {
    public static final BorderStyle fallbackShape = Shapes.rectangle;

    private Locks() {
    }
}

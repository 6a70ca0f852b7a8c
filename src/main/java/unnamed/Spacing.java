package unnamed;

/**
 * The app's divider measures in dp: Horizontal is the space around a divider line, Vertical its thickness.
 */
public final class Spacing {
    public static final float Horizontal = 8.0f;
    public static final float Vertical = 1.0f;

    private Spacing() {
    }
}

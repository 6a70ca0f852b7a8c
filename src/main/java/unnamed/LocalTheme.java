package unnamed;

/**
 * The CompositionLocal of the app's typography.
 */
public final class LocalTheme {
    public static final NodeKey a = new NodeKey(() -> ThemeHolder.DEFAULT, (byte) 1);

    private LocalTheme() {
    }

    /** The same local under ActionCallbacks' name, and the type scale's local under ChipRow's. */
    public static final NodeKey typography = a;
    public static final ThemeKey TYPOGRAPHY = new ThemeKey(() -> TypeScale.DEFAULT);
}

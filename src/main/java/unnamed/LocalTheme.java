package unnamed;

/**
 * The CompositionLocal of the app's typography.
 */
public final class LocalTheme {
    public static final NodeKey a = new NodeKey(() -> ThemeHolder.DEFAULT, (byte) 1);

    private LocalTheme() {
    }
}

package unnamed;

/**
 * Stands in for the Compose companion object that ScreenDefaults names.
 */
public final class DefaultSpec {
    public static final DefaultSpec DEFAULT = new DefaultSpec();

    private DefaultSpec() {
    }
}

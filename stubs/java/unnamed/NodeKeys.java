package unnamed;

/**
 * Stands in for androidx.compose.ui.platform.CompositionLocalsKt: h is LocalDensity, n LocalLayoutDirection and t
 * LocalViewConfiguration; like the real ones they have no default.
 */
public final class NodeKeys {
    public static final NodeKey h = notPresent("LocalDensity");
    public static final NodeKey n = notPresent("LocalLayoutDirection");
    public static final NodeKey t = notPresent("LocalViewConfiguration");

    private NodeKeys() {
    }

    private static NodeKey notPresent(String name) {
        return new NodeKey(() -> {
            throw new IllegalStateException("CompositionLocal " + name + " not present");
        }, (byte) 1);
    }

    /** LocalContentColor: black unless provided. */
    public static final NodeKey LOCAL_CONTENT_COLOR = new NodeKey(() -> new ColorValue(0xFF000000L << 32), (byte) 0);
}

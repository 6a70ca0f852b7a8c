package unnamed;

/**
 * The CompositionLocal of the app's colour scheme; its default is the light scheme.
 */
public final class LocalDimens {
    public static final NodeKey a = new NodeKey(() -> Dimensions.LIGHT, (byte) 1);

    private LocalDimens() {
    }

    /** The same local under ChipRow's name. */
    public static final NodeKey KEY = a;
}

package unnamed;

/**
 * The CompositionLocal of AppColors; its default is the light scheme.
 */
public final class AppColorLocals {
    public static final NodeKey LOCAL = new NodeKey(() -> AppColors.LIGHT, (byte) 1);

    private AppColorLocals() {
    }
}

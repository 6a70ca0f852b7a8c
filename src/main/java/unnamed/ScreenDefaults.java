package unnamed;

public interface ScreenDefaults {
    /**
     * Every implementing type sees this as DefaultSpec.DEFAULT without qualification.
     */
    public static final DefaultSpec defaultValue = DefaultSpec.DEFAULT;
}

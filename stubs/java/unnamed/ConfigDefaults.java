package unnamed;

/** Stands in for the library's default config singleton that a kind-15 StateHolder pairs with its source. */
public final class ConfigDefaults {
    public static final ConfigDefaults INSTANCE = new ConfigDefaults();

    private ConfigDefaults() {
    }
}

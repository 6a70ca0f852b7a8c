/*
 * Holds one g01 config, set once by the constructor.
 */
package unnamed;

public final class ConfigHolder2 {
    public final g01 config;

    public ConfigHolder2(final g01 config) {
        this.config = config;
    }
}

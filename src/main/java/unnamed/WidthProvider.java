/*
 * Acts as a p70 keyed by ThemeTokens.k0 unless an implementer overrides getKey; every implementer
 * supplies its own width.
 */
package unnamed;

public interface WidthProvider extends p70 {
    @Override
    default q70 getKey() {
        return ThemeTokens.k0;
    }
    float getWidth();
}

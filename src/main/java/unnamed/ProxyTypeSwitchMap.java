/*
 * Maps Proxy.Type ordinals to switch case numbers: DIRECT to 1 and HTTP to 2. Any other type keeps
 * the array's default of 0.
 */
package unnamed;

import java.net.Proxy;

public abstract class ProxyTypeSwitchMap {
    public static final int[] $SwitchMap$java$net$Proxy$Type;

    static {
        // The array is sized from values().length, so every ordinal at runtime has a slot.
        int[] ordinals = new int[Proxy.Type.values().length];
        try {
            ordinals[Proxy.Type.DIRECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        try {
            ordinals[Proxy.Type.HTTP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        $SwitchMap$java$net$Proxy$Type = ordinals;
    }
}

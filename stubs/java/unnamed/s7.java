package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stands in for a Material provider composable that the shrinker specialised to one value, s7.a: it provides that
 * value (inert here) to content and composes it.
 */
public final class s7 {
    public static final k92 a = new k92();

    private s7() {
    }

    public static void b(Object content, ty0 composer, int changed) {
        ((Function2<Object, Object, Object>) content).invoke(composer, (changed >> 3) & 14);
    }
}

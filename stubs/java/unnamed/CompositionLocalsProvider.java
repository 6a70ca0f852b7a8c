package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stands in for androidx.compose.runtime.CompositionLocalProvider(vararg values, content).
 */
public final class CompositionLocalsProvider {
    private CompositionLocalsProvider() {
    }

    public static void f(ProvidedValue[] values, Object content, ty0 composer, int changed) {
        composer.startProviders(values);
        ((Function2<Object, Object, Object>) content).invoke(composer, (changed >> 3) & 14);
        composer.endProviders();
    }
}

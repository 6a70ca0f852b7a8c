package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stands in for androidx.compose.runtime.CompositionLocalProvider(vararg values, content). Where the app's theme
 * provides its colour scheme (LocalDimens), the node it composes into takes the scheme's background: in Compose the
 * screens' fill-size backgrounds cover the window, which the stand-in doesn't lay out.
 */
public final class CompositionLocalsProvider {
    private CompositionLocalsProvider() {
    }

    public static void f(ProvidedValue[] values, Object content, ty0 composer, int changed) {
        composer.startProviders(values);
        for (ProvidedValue value : values) {
            if (value.local == LocalDimens.a) {
                composer.currentNode().color = ((Dimensions) value.value).screenBackground;
            }
        }
        ((Function2<Object, Object, Object>) content).invoke(composer, (changed >> 3) & 14);
        composer.endProviders();
    }
}

package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Shrinker holder; here only BuiltinSerializersKt.getNullable (kotlinx.serialization) as w and nullable, and Compose ui's
 * DepthSortedSet comparator.
 */
public final class CoroutineScopeProvider {
    /** Compose ui's DepthSortedSet comparator: by depth in the tree, then by identity. */
    public static final java.util.Comparator<MeasureNode> comparator = (a, b) -> {
        int byDepth = Integer.compare(depth(a), depth(b));
        return byDepth != 0 ? byDepth : Integer.compare(System.identityHashCode(a), System.identityHashCode(b));
    };

    private static int depth(MeasureNode node) {
        int depth = 0;
        for (MeasureNode parent = node.u(); parent != null; parent = parent.u()) {
            depth++;
        }
        return depth;
    }

    private CoroutineScopeProvider() {
    }

    public static ee1 w(KSerializer<?> serializer) {
        return KAdapter.nullableOf(serializer);
    }

    public static KSerializer nullable(KSerializer<?> serializer) {
        return KAdapter.nullableOf(serializer);
    }

    /** lifecycle's ViewModelKt.getViewModelScope. */
    public static kotlinx.coroutines.CoroutineScope scopeOf(androidx.lifecycle.ViewModel model) {
        return androidx.lifecycle.ViewModelKt.getViewModelScope(model);
    }

    public static kotlinx.coroutines.CoroutineScope x(androidx.lifecycle.ViewModel model) {
        return androidx.lifecycle.ViewModelKt.getViewModelScope(model);
    }

    /** A section header: its text. */
    public static void header(String text, ty0 composer, int changed) {
        DetailText.b(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
    }
}

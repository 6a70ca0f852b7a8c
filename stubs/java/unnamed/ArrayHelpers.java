package unnamed;

/** Shrinker holder; here kotlin's listOf(vararg). */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static <T> java.util.List<T> listOf(T[] items) {
        return kotlin.collections.ArraysKt.asList(items);
    }
}

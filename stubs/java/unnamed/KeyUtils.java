package unnamed;

/** Stands in for kotlin helpers the shrinker merged under this name: buildList's builder (B, v) and checks (x, y). */
public final class KeyUtils {
    private KeyUtils() {
    }

    /** createListBuilder(). */
    public static SearchResultFilter B() {
        return new SearchResultFilter();
    }

    /** build(): the list itself. */
    public static SearchResultFilter v(SearchResultFilter list) {
        return list;
    }

    /** checkNotNull(value, message). */
    public static void x(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /** checkRadix. */
    public static int y(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range");
        }
        return radix;
    }

    /** listOf(vararg). */
    public static java.util.List<String> listOf(String... values) {
        return kotlin.collections.CollectionsKt.listOf(values);
    }

    /** listOf(vararg) of clauses. */
    public static java.util.List<PolicyClause> listOf(PolicyClause... values) {
        return kotlin.collections.CollectionsKt.listOf(values);
    }

    /** java.util.Collections.singletonList. */
    public static java.util.List<String> singletonList(String value) {
        return java.util.Collections.singletonList(value);
    }

    /** listOf(vararg) of owner actions. */
    public static java.util.List<OwnerActionKind> listOf(OwnerActionKind... values) {
        return kotlin.collections.CollectionsKt.listOf(values);
    }

    /** listOf(element). */
    public static <T> java.util.List<T> singleList(T value) {
        return kotlin.collections.CollectionsKt.listOf(value);
    }

    /** CollectionsKt.throwIndexOverflow. */
    public static void throwIndexOverflow() {
        IndexChecks.throwIndexOverflow();
    }

    public static java.util.List<FieldKey> listOf(FieldKey... values) {
        return kotlin.collections.CollectionsKt.listOf(values);
    }
}

package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

/** Stands in for kotlin.collections.CollectionsKt helpers under the shrinker's name. */
public final class ListUtils {
    private ListUtils() {
    }

    public static List toList(Iterable elements) {
        return CollectionsKt.toList(elements);
    }

    public static Set toSet(Iterable elements) {
        return CollectionsKt.toSet(elements);
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** The distinct elements in order (toSet). */
    public static Iterable flatten(List list) {
        // Always a new LinkedHashSet, whereas toSet gives read-only sets for zero or one element.
        return new java.util.LinkedHashSet(list);
    }

    /** joinToString(separator, prefix, postfix, transform). */
    public static String F0(Iterable elements, String separator, String prefix, String postfix, ClickAction transform, int mask) {
        return CollectionsKt.joinToString(elements, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", (kotlin.jvm.functions.Function1) transform);
    }

    /** sortedWith(comparator). */
    public static List M0(Iterable elements, java.util.Comparator comparator) {
        return CollectionsKt.sortedWith(elements, comparator);
    }

    /** joinToString$default: mask bits 2 and 4 leave prefix and postfix empty, bit 32 drops the transform. */
    public static String joinToString(Iterable elements, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int mask) {
        // Mask bit 1 is not checked, so the separator is used as passed instead of defaulting to
        // ", ".
        return CollectionsKt.joinToString(elements, separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix,
                -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /** kotlin's List.plus(Iterable). */
    public static List plus(java.util.Collection first, Iterable second) {
        return kotlin.collections.CollectionsKt.plus(first, second);
    }

    /** CollectionsKt.contains. */
    public static boolean t0(Iterable elements, Object element) {
        return CollectionsKt.contains(elements, element);
    }

    /** kotlin's Iterable.take(n). */
    public static List take(int n, Iterable elements) {
        return CollectionsKt.take(elements, n);
    }

    /** kotlin's Collection.plus(element). */
    public static List plus(java.util.Collection first, Object element) {
        return CollectionsKt.plus(first, element);
    }
}

package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shrinker holder; here only kotlin.jvm.internal.Intrinsics.areEqual (areEqual), Compose's
 * androidx.compose.foundation.BackgroundKt.background (background) and an outlined elvis (describe).
 */
public final class Helpers {
    private Helpers() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Modifier.background(color, shape); inert in the Compose stand-in. */
    public static Modifier background(Modifier modifier, long color, BorderStyle shape) {
        return modifier;
    }

    /** value ?: fallback, as the shrinker outlined it. */
    public static String describe(String value, String fallback) {
        return value != null ? value : fallback;
    }

    /** Modifier.background(color, shape) as SemanticsUtils calls it; inert. */
    public static Constraints background(Constraints modifier, long color, Shape shape) {
        return modifier;
    }

    /** androidx.collection's binarySearch(keys, size, key) of SparseArrayCompat. */
    public static int binarySearch(int[] keys, int size, int key) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int value = keys[mid];
            if (value < key) {
                low = mid + 1;
            } else if (value > key) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return ~low;
    }

    /** kotlin's Intrinsics.areEqual. */
    public static boolean same(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** AnimationVector's copy (null stays null). */
    public static ValueVector copyOf(ValueVector vector) {
        return vector == null ? null : new ValueVector(vector.values.clone());
    }

    /** kotlinx flow's NULL surrogate, which stands for a held null. */
    public static final Object NULL_MARKER = kotlinx.coroutines.flow.internal.NullSurrogateKt.NULL;

    /** Flow.collect with the collector's values handed to a StateCollector. */
    public static Object collectWith(kotlinx.coroutines.flow.Flow read, StateCollector collector, kotlin.coroutines.Continuation completion) {
        return read.collect((value, next) -> {
            collector.onValue(value);
            return kotlin.Unit.INSTANCE;
        }, completion);
    }

    /** The search field's placeholder and leading search icon (ContentLambda 16 and 17). */
    public static final ContentDescriptor searchPlaceholder = new ContentDescriptor(0, false, new ContentLambda((byte) 16));
    public static final ContentDescriptor searchLeadingIcon = new ContentDescriptor(0, false, new ContentLambda((byte) 17));
}

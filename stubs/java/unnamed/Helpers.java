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
    /** HorizontalDivider(modifier, thickness, color): records nothing (a line shows no text). */
    public static void divider(Object modifier, float thickness, long color, ty0 composer, int changed) {
    }

    /** rememberScrollState(): the renderer scrolls the whole screen, so the state is inert. */
    public static Object rememberScrollState(ty0 composer) {
        return EmptyModifier.INSTANCE;
    }

    public static Modifier verticalScroll(Modifier modifier, Object state) {
        return modifier;
    }

    /** ChipRow's label lambdas: the help contact's open-mail label, a divider after a settings form, the save label. */
    public static final ContentDescriptor buttonContent = new ContentDescriptor(-1, false, new ComposeLambdaWrapper((byte) 3));
    public static final ContentDescriptor accountSettingsExtra = new ContentDescriptor(-2, false, new ComposeLambdaWrapper((byte) 0));
    public static final ContentDescriptor personalInfoExtra = new ContentDescriptor(-3, false, new ComposeLambdaWrapper((byte) 0));
    public static final ContentDescriptor outlinedButtonLabel = new ContentDescriptor(-4, false, new SaveLabel());

    /** kotlinx's ThreadContextKt: the stand-in keeps no thread-context elements. */
    public static final Object NO_THREAD_ELEMENTS = new Object();

    public static Object updateThreadContext(TaskContext context, Object state) {
        return NO_THREAD_ELEMENTS;
    }

    public static void restoreThreadContext(TaskContext context, Object oldState) {
    }

    /** Intrinsics.areEqual and ContainerHelpers.binarySearch under ChipRow's names. */
    public static boolean valuesEqual(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }

    public static int binarySearchInt(int[] keys, int size, int key) {
        return binarySearch(keys, size, key);
    }

    /** Intrinsics.sanitizeStackTrace: the stack stays as it is here. */
    public static Throwable sanitizeStackTrace(Throwable throwable, String className) {
        return throwable;
    }

    public static Constraints background(Constraints modifier, long color, ShapeSpec shape) {
        return modifier;
    }

    public static Constraints background(Constraints modifier, long color, BorderStyle shape) {
        return modifier;
    }

    /** AsyncImage (coil-compose) under ChipRow's shape: an image node showing the loaded bitmap; onState hears the load's end. */
    public static void asyncImage(ImageFetchRequest request, Object modifier, ScaleMode scale, ClickAction onState, Object alignment, Object quality,
            ComposeSession composer, int changed, int defaults) {
        UiNode image = new UiNode("image");
        image.value = AsyncImagePainters.bitmap(AsyncImagePainters.state(request.url, request.engine, onState, composer));
        composer.openNode(image);
        composer.closeNode();
    }
}

package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Stands in for a merged library helper class: kotlin.coroutines.intrinsics' intercepted() and Hilt's EntryPoints.get. */
public final class MediaTypeParser {
    private MediaTypeParser() {
    }

    public static <T> Continuation<T> intercepted(Continuation<T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /** The component itself, or the one its holder carries, as the entry point asks for it. */
    public static Object get(Object component, Class<?> entryPoint) {
        if (component instanceof GeneratedComponentManager) {
            return ((GeneratedComponentManager) component).generatedComponent();
        }
        return component;
    }
}

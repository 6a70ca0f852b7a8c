package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Stands in for a merged library helper class; here kotlin.coroutines.intrinsics' intercepted(). */
public final class MediaTypeParser {
    private MediaTypeParser() {
    }

    public static <T> Continuation<T> intercepted(Continuation<T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}

package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlinx.coroutines.CoroutineExceptionHandler;

/** Stands in for the shrinker's merged constants holder v4 (context keys). */
public final class v4 {
    /** ContinuationInterceptor.Key */
    public static final ContinuationInterceptor.Key Q = ContinuationInterceptor.Key;
    /** CoroutineExceptionHandler.Key */
    public static final CoroutineExceptionHandler.Key S = CoroutineExceptionHandler.Key;

    private v4() {
    }

    /** Alignment.Center. */
    public static final v7 j = new v7() {
    };
}

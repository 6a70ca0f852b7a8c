package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CompletedContinuation;

/** Stands in for kotlin.coroutines.jvm.internal.CompletedContinuation under the shrinker's name (i = the instance). */
public final class u00 implements f60 {
    public static final u00 i = new u00();

    private u00() {
    }

    @Override
    public CoroutineContext getContext() {
        return CompletedContinuation.INSTANCE.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        CompletedContinuation.INSTANCE.resumeWith(result);
    }

    @Override
    public String toString() {
        return CompletedContinuation.INSTANCE.toString();
    }
}

package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/** Stands in for kotlinx.coroutines.CoroutineExceptionHandler under the shrinker's name (p = handleException). */
public interface u70 extends CoroutineExceptionHandler {
    void p(r70 context, Throwable exception) throws ReflectiveOperationException;

    @Override
    default void handleException(CoroutineContext context, Throwable exception) {
        try {
            p(r70.of(context), exception);
        } catch (ReflectiveOperationException e) {
            // Reflective failures from p come out wrapped in IllegalStateException, unlike
            // kotlinx's handler, whose handleException declares no such wrapping.
            throw new IllegalStateException(e);
        }
    }
}

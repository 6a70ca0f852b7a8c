package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines.Job under the shrinker's name: c is cancel, b isActive. */
public interface ic1 extends Job {
    default void c(CancellationException cause) {
        cancel(cause);
    }

    default boolean b() {
        return isActive();
    }

    /** invokeOnCompletion. */
    default kotlinx.coroutines.DisposableHandle t(kotlin.jvm.functions.Function1 handler) {
        return invokeOnCompletion(handler);
    }

    /** CompletableDeferred.complete (SwitchTask 4). */
    default boolean Z(Object value) {
        return ((kotlinx.coroutines.CompletableDeferred<Object>) this).complete(value);
    }
}

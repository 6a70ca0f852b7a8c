package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stands in for kotlin.coroutines.CoroutineContext under the name TaskDispatcher uses. */
public interface TaskContext extends CoroutineContext {
}

package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stands in for kotlin.coroutines.CoroutineContext.Key under the name TaskDispatcher uses. */
public interface ContextKey extends CoroutineContext.Key<CoroutineContext.Element> {
}

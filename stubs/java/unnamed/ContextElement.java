package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stands in for kotlin.coroutines.CoroutineContext.Element under the name TaskDispatcher uses. */
public interface ContextElement extends CoroutineContext.Element, TaskContext {
    ContextElement get(ContextKey key);

    TaskContext minusKey(ContextKey key);
}

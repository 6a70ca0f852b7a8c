package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;

/** Stands in for kotlin.coroutines.AbstractCoroutineContextElement under the name TaskDispatcher uses. */
public abstract class ContextElementBase extends AbstractCoroutineContextElement implements ContextElement {
    public final ContextKey key;

    public ContextElementBase(ContextKey key) {
        super(key);
        this.key = key;
    }
}

package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/** Stands in for kotlin.coroutines.AbstractCoroutineContextElement under the shrinker's name. */
public abstract class x extends AbstractCoroutineContextElement {
    public x(CoroutineContext.Key<?> key) {
        super(key);
    }
}

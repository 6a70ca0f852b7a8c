package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stands in for kotlin.coroutines.CoroutineContext.Key under the shrinker's name. */
public interface q70 extends CoroutineContext.Key<CoroutineContext.Element> {
}

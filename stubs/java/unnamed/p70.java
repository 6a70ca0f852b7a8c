package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stands in for kotlin.coroutines.CoroutineContext.Element under the shrinker's name. */
public interface p70 extends CoroutineContext.Element {
}

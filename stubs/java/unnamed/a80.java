package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Stands in for kotlinx.coroutines.CoroutineScope under the shrinker's name. */
public interface a80 extends CoroutineScope {
}

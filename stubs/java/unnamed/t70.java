package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/** Stands in for kotlinx.coroutines.CoroutineDispatcher under the shrinker's name. */
public abstract class t70 extends CoroutineDispatcher {
}

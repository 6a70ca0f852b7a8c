package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Stands in for kotlinx.coroutines.Dispatchers under the name TaskDispatcher uses; shared = Dispatchers.Default. */
public final class DefaultDispatchers {
    public static final CoroutineDispatcher shared = Dispatchers.getDefault();

    private DefaultDispatchers() {
    }
}

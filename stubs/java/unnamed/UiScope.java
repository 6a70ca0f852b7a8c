package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** Stands in for Compose's remembered coroutine scope (rememberCoroutineScope). */
public final class UiScope implements CoroutineScope {
    /**
     * Unlike Compose's, nothing here cancels it on leaving composition.
     */
    private final CoroutineContext context;

    public UiScope(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}

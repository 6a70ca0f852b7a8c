/*
 * Chooses, once at class load, the Delay that coroutine delays fall back to. The main dispatcher
 * is used only when a system property asks for it and one is loaded; otherwise DefaultExecutor is
 * used.
 */
package unnamed;

import kotlinx.coroutines.DefaultExecutor;
import kotlinx.coroutines.Delay;

public abstract class DefaultExecutorKt {
    public static final Delay DefaultDelay;

    static {
        String str = null;
        // A SecurityException leaves str null, which is then treated like an absent property.
        try {
            str = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException unused) {
        }
        Delay delay;
        // Only a value that Boolean.parseBoolean reads as true, such as "true" or "TRUE", selects
        // the main dispatcher path.
        if (str != null ? !Boolean.parseBoolean(str) : true) {
            delay = DefaultExecutor.INSTANCE;
        } else {
            HandlerContext mainDispatcher = MainDispatcherLoader.dispatcher;
            delay = mainDispatcher;
            // The main-dispatcher path still falls back to DefaultExecutor when no main dispatcher
            // was loaded.
            if (delay == null) {
                delay = DefaultExecutor.INSTANCE;
            }
        }
        DefaultDelay = delay;
    }
}

package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.DefaultExecutor;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.SystemPropsKt;

public abstract class DefaultExecutorKt {
    public static final Delay DefaultDelay;

    static {
        int availableProcessors = SystemPropsKt.getAVAILABLE_PROCESSORS();
        String str = null;
        // A SecurityException leaves the property unset. Only the value "true" routes delays to
        // the main dispatcher; anything else uses DefaultExecutor.
        try {
            str = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException unused) {
        }
        Delay delay;
        if (str != null ? !Boolean.parseBoolean(str) : true) {
            delay = DefaultExecutor.INSTANCE;
        } else {
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            HandlerContext mainDispatcher = MainDispatcherLoader.dispatcher;
            delay = mainDispatcher;
            HandlerContext immediate = mainDispatcher != null ? mainDispatcher.m : null;
            if (delay == null) {
                delay = DefaultExecutor.INSTANCE;
            }
        }
        DefaultDelay = delay;
    }
}

package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Stands in for kotlinx.coroutines.internal.MainDispatcherLoader (internal): the main thread's HandlerContext. */
public final class MainDispatcherLoader {
    public static final HandlerContext dispatcher;

    static {
        Looper main = Looper.getMainLooper();
        dispatcher = main != null ? new HandlerContext(new Handler(main)) : null;
    }

    private MainDispatcherLoader() {
    }
}

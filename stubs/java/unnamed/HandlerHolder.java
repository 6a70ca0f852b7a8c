package unnamed;

import android.os.Handler;

/** Stands in for the Handler-holding part of kotlinx-coroutines-android's HandlerContext (internal); j = handler. */
public class HandlerHolder {
    public final Handler j;

    public HandlerHolder(Handler handler) {
        this.j = handler;
    }
}

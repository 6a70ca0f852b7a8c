/*
 * Delay calls pass to the library dispatcher for this Handler; m is this object itself, unlike the
 * library's separate immediate context.
 */
package unnamed;

import android.os.Handler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.android.HandlerDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;

/**
 * Stands in for kotlinx-coroutines-android's HandlerContext (internal): the Delay of a Handler, handed on to the
 * library's HandlerDispatcher for the same Handler. m = immediate.
 */
public final class HandlerContext extends HandlerHolder implements Delay {
    private final HandlerDispatcher dispatcher;
    public final HandlerContext m;

    public HandlerContext(Handler handler) {
        super(handler);
        this.dispatcher = HandlerDispatcherKt.from(handler);
        this.m = this;
    }

    @Override
    public Object delay(long time, Continuation<? super Unit> continuation) {
        return dispatcher.delay(time, continuation);
    }

    @Override
    public void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation<? super Unit> continuation) {
        dispatcher.scheduleResumeAfterDelay(timeMillis, continuation);
    }

    @Override
    public DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        return dispatcher.invokeOnTimeout(timeMillis, block, context);
    }
}

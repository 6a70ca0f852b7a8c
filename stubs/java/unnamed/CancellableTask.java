package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Stands in for kotlinx.coroutines' CancellableContinuationImpl as a callback adapter uses it: the caller suspends
 * (getResult), the callback resumes the wrapped continuation, and a cancellation handler can be attached.
 */
public class CancellableTask {
    public final int resumeMode;
    public final Continuation<Object> delegate;
    public Object cancelHandler;

    @SuppressWarnings("unchecked")
    public CancellableTask(int resumeMode, Continuation<?> delegate) {
        this.resumeMode = resumeMode;
        this.delegate = (Continuation<Object>) delegate;
    }

    public void initCancellability() {
    }

    public void invokeOnCancellation(Object handler) {
        this.cancelHandler = handler;
    }

    public Object getResult() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    public void resumeWith(Object result) {
        delegate.resumeWith(result);
    }
}

package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/** Stands in for kotlinx.coroutines.CancellableContinuationImpl under the shrinker's name: hands on to it (q = detachChild). */
public class uu extends CancellableContinuationImpl<Object> {
    public uu(int resumeMode, Continuation<Object> delegate) {
        super(delegate, resumeMode);
    }

    public final void q() {
        detachChild$kotlinx_coroutines_core();
    }

    /** initCancellability. */
    public final void v() {
        initCancellability();
    }

    /** getResult: the value, or COROUTINE_SUSPENDED while it waits. */
    public final Object t() {
        return getResult();
    }
}

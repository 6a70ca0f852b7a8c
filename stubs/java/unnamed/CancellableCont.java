package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/** Stands in for kotlinx's CancellableContinuationImpl under the shrinker's name, its constructor's arguments swapped. */
public final class CancellableCont<T> extends CancellableContinuationImpl<T> {
    public CancellableCont(int resumeMode, Continuation<? super T> delegate) {
        super(delegate, resumeMode);
    }
}

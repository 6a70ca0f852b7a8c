package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

/**
 * Stands in for kotlin.coroutines.jvm.internal.BaseContinuationImpl under the shrinker's name: hands on to it,
 * with r = invokeSuspend, s = releaseIntercepted and f = getContext.
 */
public abstract class fo extends BaseContinuationImpl implements f60 {
    public fo(f60 completion) {
        super(completion);
    }

    @Override
    public CoroutineContext getContext() {
        return f();
    }

    @Override
    public Object invokeSuspend(Object result) {
        return r(result);
    }

    public Object r(Object result) {
        throw new UnsupportedOperationException("invokeSuspend is not overridden");
    }

    @Override
    protected void releaseIntercepted() {
        s();
    }

    public void s() {
    }
}

package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under the name the shrunk code uses (Kotlin code can't
 * extend the internal class): the resume half is {@link SuspendLambdaCore}; create takes (completion, value), the
 * order the shrunk code passes them, and is declared here in Java so that subclasses may declare the completion
 * nullable or not, as the shrunk files do.
 */
public abstract class ContinuationBase extends SuspendLambdaCore {
    public ContinuationBase(int arity, Continuation<?> completion) {
        super(arity, completion);
    }

    public Continuation<?> create(Continuation<?> completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}

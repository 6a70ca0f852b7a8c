/*
 * Coroutine body that updates the config of a ScrollConfigScope with its stored session id. invoke
 * builds a fresh copy bound to the given scope through create and runs its body at once. Because
 * invokeSuspend contains no suspension point, invoke returns the same completion value the body
 * returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SessionRefreshCoroutine extends ContinuationBase implements Function2 {
    public Object scope;
    public final long sessionId;

    /**
     * The arity of 2 given to the base matches invoke's two arguments, the scope and the
     * continuation.
     */
    public SessionRefreshCoroutine(long sessionId, Continuation continuation) {
        super(2, continuation);
        this.sessionId = sessionId;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ((SessionRefreshCoroutine)this.create((Continuation)continuation, (ScrollConfigScope)scope)).invokeSuspend(vo3.a);
        return vo3.a;
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        SessionRefreshCoroutine coroutine = new SessionRefreshCoroutine(this.sessionId, continuation);
        coroutine.scope = scope;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, before the config is touched.
        ResultUtils.throwOnFailure(result);
        ScrollConfigScope scope = (ScrollConfigScope)this.scope;
        ScrollConfig config = scope.config;
        long sessionId = this.sessionId;
        // The config's current state is passed back together with the session id and the value 1.
        config.update(config.state, sessionId, 1);
        return vo3.a;
    }
}

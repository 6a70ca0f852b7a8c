package unnamed;

public final class SessionRefreshCoroutine extends ContinuationBase implements Function2 {
    public Object scope;
    /**
     * Copied by create, so every coroutine built from this one refreshes the same session.
     */
    public final long sessionId;

    public SessionRefreshCoroutine(long sessionId, Continuation continuation) {
        super(2, continuation);
        this.sessionId = sessionId;
    }

    /**
     * Each invocation builds a fresh coroutine bound to the given scope and runs it once.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        ((SessionRefreshCoroutine)this.create((Continuation)continuation, (CoroutineScope2)scope)).invokeSuspend(Unit.a);
        return Unit.a;
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        SessionRefreshCoroutine coroutine = new SessionRefreshCoroutine(this.sessionId, continuation);
        coroutine.scope = scope;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before the scope is touched.
        ResultUtils.throwOnFailure(result);
        CoroutineScope2 scope = (CoroutineScope2)this.scope;
        ScrollConfig config = scope.config;
        long sessionId = this.sessionId;
        config.update(config.state, sessionId, 1);
        return Unit.a;
    }
}

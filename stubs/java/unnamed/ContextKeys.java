package unnamed;

/** Stands in for the context keys TaskDispatcher names; INTERCEPTOR = ContinuationInterceptor.Key. */
public final class ContextKeys {
    public static final ContextKey INTERCEPTOR = new ContextKey() {
        @Override
        public String toString() {
            return "ContinuationInterceptor";
        }
    };

    /** Compose's InfiniteAnimationPolicy.Key: nothing here provides the policy. */
    public static final kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element> guardKey =
            new kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element>() {
            };

    private ContextKeys() {
    }
}

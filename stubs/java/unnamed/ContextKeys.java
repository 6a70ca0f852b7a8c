package unnamed;

/** Stands in for the context keys TaskDispatcher names; INTERCEPTOR = ContinuationInterceptor.Key. */
public final class ContextKeys {
    public static final ContextKey INTERCEPTOR = new ContextKey() {
        @Override
        public String toString() {
            return "ContinuationInterceptor";
        }
    };

    private ContextKeys() {
    }
}

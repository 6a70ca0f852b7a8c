package unnamed;

/**
 * Stands in for kotlin.Unit where DeferredCall names it NoResult.
 */
public final class NoResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private NoResult() {
    }
}

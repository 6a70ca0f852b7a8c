package unnamed;

/**
 * Stands in for kotlin.coroutines.AbstractCoroutineContextKey (its fields are private): a key derived from
 * baseKey whose safeCast picks the elements it answers for.
 */
public final class DispatcherKey implements ContextKey {
    public final ContextKey baseKey;
    public final CastFunction safeCast;

    public DispatcherKey(ContextKey baseKey, CastFunction safeCast) {
        this.baseKey = baseKey;
        this.safeCast = safeCast;
    }
}

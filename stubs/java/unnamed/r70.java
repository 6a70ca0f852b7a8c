package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** Stands in for kotlin.coroutines.CoroutineContext under the shrinker's name: wraps a real context (o = get). */
public final class r70 implements CoroutineContext {
    public final CoroutineContext context;

    private r70(CoroutineContext context) {
        this.context = context;
    }

    public static r70 of(CoroutineContext context) {
        return context == null || context instanceof r70 ? (r70) context : new r70(context);
    }

    /**
     * Unlike CoroutineContext.get, this throws ClassCastException when the found element does not
     * implement p70; a missing element still gives null.
     */
    public p70 o(CoroutineContext.Key key) {
        return (p70) context.get(key);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return context.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return context.fold(initial, operation);
    }

    @Override
    public CoroutineContext plus(CoroutineContext other) {
        return context.plus(other);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return context.minusKey(key);
    }
}

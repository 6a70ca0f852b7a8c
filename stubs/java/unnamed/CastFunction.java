package unnamed;

/**
 * Stands in for the shrinker's merged lambda class CastFunction. Kind 23, the only one created, is
 * CoroutineDispatcher's safe cast: the element itself when it is a TaskDispatcher, else null.
 */
public final class CastFunction {
    public final byte kind;

    public CastFunction(byte kind) {
        this.kind = kind;
    }

    public Object apply(Object element) {
        return element instanceof TaskDispatcher ? element : null;
    }
}

package unnamed;

public interface TriFunction extends gy0
{
    /**
     * Three-argument function whose arguments and result are untyped, so callers cast them.
     */
    Object apply(final Object p0, final Object p1, final Object p2);
}

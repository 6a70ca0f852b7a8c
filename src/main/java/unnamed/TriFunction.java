package unnamed;

public interface TriFunction extends gy0
{
    /**
     * Three-argument function whose arguments and result are untyped, so callers cast them.
     */
    default Object apply(final Object p0, final Object p1, final Object p2) {
        return invoke(p0, p1, p2);
    }

    // apply and invoke call each other: an implementer overrides one of them.
    @Override
    default Object invoke(final Object p0, final Object p1, final Object p2) {
        return apply(p0, p1, p2);
    }
}

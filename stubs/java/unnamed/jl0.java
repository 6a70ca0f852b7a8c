package unnamed;

/** Stands in for kotlin.collections.EmptyMap as the shrinker names it: h is the one (empty, read-only) instance. */
public final class jl0 extends java.util.AbstractMap {
    private jl0() {
    }

    public static final jl0 h = new jl0();

    @Override
    public java.util.Set entrySet() {
        return java.util.Collections.emptySet();
    }
}

package unnamed;

/** Shrinker holder; here only kotlin.collections.EmptyMap as the shrinker names it (h, by MapsKt.emptyMap()). */
public final class jl0 {
    private jl0() {
    }

    public static final java.util.Map h = kotlin.collections.MapsKt.emptyMap();
}

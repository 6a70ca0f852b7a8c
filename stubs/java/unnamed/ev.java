package unnamed;

/** Shrinker holder; here only kotlin.LazyKt.lazy(mode, initializer) (G). */
public final class ev {
    private ev() {
    }

    public static qg1 G(zj1 mode, kotlin.jvm.functions.Function0<?> initializer) {
        return new LazyAdapter(mode, initializer);
    }
}

package unnamed;

/** kotlin.collections.EmptySet under the shrinker's name. */
public final class EmptySetHolder {
    public static final java.util.Set INSTANCE = kotlin.collections.SetsKt.emptySet();

    private EmptySetHolder() {
    }
}

package unnamed;

/** kotlin.collections.EmptyList under the shrinker's name. */
public final class EmptyListHolder {
    public static final java.util.List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyListHolder() {
    }
}

package unnamed;

/** Shrinker holder; here only kotlin.collections.EmptyList.INSTANCE (h). */
public final class EmptyLists {
    private EmptyLists() {
    }

    public static final java.util.List h = kotlin.collections.EmptyList.INSTANCE;

    /** kotlin.collections.EmptyList.INSTANCE under the name OpExecutionException uses. */
    public static final java.util.List INSTANCE = kotlin.collections.EmptyList.INSTANCE;
}

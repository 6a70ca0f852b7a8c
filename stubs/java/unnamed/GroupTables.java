package unnamed;

/** Stands in for androidx.collection's ScatterMap internals: the shared empty metadata group. */
public final class GroupTables {
    public static final long[] emptyGroup = {0x8080808080808080L, -1L};

    private GroupTables() {
    }
}

package unnamed;

import java.util.List;

/** Stand-in holder for kotlin's emptyList() as coil's extras defaults name it. */
public final class DefaultItems {
    public static final List<Object> EMPTY = kotlin.collections.CollectionsKt.emptyList();

    private DefaultItems() {
    }
}

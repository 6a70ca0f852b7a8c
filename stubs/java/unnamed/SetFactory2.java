package unnamed;

/** Stands in for kotlin.collections' SetsKt facade base class (SetOpsKt extends it). */
public abstract class SetFactory2 {

    /** setOf(element). */
    public static java.util.Set setOf(String value) {
        return kotlin.collections.SetsKt.setOf(value);
    }

    /** Snapshot.current, entered without observation and restored (ComposeStyles): no reads are observed here. */
    public static SnapshotHandle currentSnapshot() {
        return null;
    }

    public static SnapshotHandle enterNonObservable(SnapshotHandle snapshot) {
        return snapshot;
    }

    public static void restore(SnapshotHandle snapshot, SnapshotHandle previous, ClickAction observer) {
    }
}

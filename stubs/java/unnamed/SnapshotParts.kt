package unnamed

// Stand-ins for Compose runtime's snapshot system (androidx.compose.runtime.snapshots) as SnapshotGlobalState (its
// GlobalSnapshot) names it: snapshots with an id and the ids they don't see, taken under one lock.

/** Snapshot: its id and the ids of the snapshots still open when it was taken. */
open class Snapshot(@JvmField val id: Long, @JvmField val invalid: SnapshotIdSet)

/** SnapshotIdSet: a set of snapshot ids. */
class SnapshotIdSet(private val ids: Set<Long>) {
    fun set(id: Long) = SnapshotIdSet(ids + id)

    fun clear(id: Long) = SnapshotIdSet(ids - id)

    fun get(id: Long) = id in ids
}

/** ReadonlySnapshot. */
class ReadSnapshot(id: Long, invalid: SnapshotIdSet, @JvmField val readObserver: Function1<Any?, Any?>?) : Snapshot(id, invalid)

/** SnapshotApplyResult. */
abstract class SnapshotApplyResult {
    object Success : SnapshotApplyResult()
}

/** MutableSnapshot: nested snapshots of it are taken from SnapshotKt; applying or disposing it releases its id. */
open class SnapshotBase(
    id: Long,
    invalid: SnapshotIdSet,
    @JvmField val readObserver: Function1<Any?, Any?>?,
    @JvmField val writeObserver: Function1<Any?, Any?>?,
) : Snapshot(id, invalid) {
    /** nestedDeactivated. */
    open fun ensureMutable() {}

    /** nestedActivated. */
    open fun ensureNotReadOnly() {}

    /** takeNestedMutableSnapshot. */
    open fun createNested(readObserver: Function1<Any?, Any?>?, writeObserver: Function1<Any?, Any?>?): SnapshotBase =
        SnapshotKt.runSnapshot(SnapshotRunner(Wrapper(readObserver, writeObserver, 6), 2)) as SnapshotBase

    /** takeNestedSnapshot. */
    open fun takeSnapshot(readObserver: Function1<Any?, Any?>?): Snapshot =
        SnapshotKt.runSnapshot(SnapshotRunner(ReadObserverWrapper(readObserver, 0), 2)) as Snapshot

    /** apply. */
    open fun applyGlobal(): SnapshotApplyResult {
        commitGlobal()
        return SnapshotApplyResult.Success
    }

    /** notifyObjectsInitialized. */
    open fun resetGlobal() {}

    /** dispose. */
    open fun commitGlobal() {
        synchronized(SnapshotKt.lock) { commitLocked() }
    }

    /** Releases this snapshot's id; SnapshotKt.lock is held. */
    fun commitLocked() {
        SnapshotKt.release(id)
    }
}

/** Makes a snapshot for an id and the ids still open. */
fun interface SnapshotFactory {
    fun create(id: Long, invalid: SnapshotIdSet): Snapshot
}

/** Kind 6: a nested mutable snapshot with both observers. */
class Wrapper(private val readObserver: Function1<Any?, Any?>?, private val writeObserver: Function1<Any?, Any?>?, @JvmField val kind: Byte) : SnapshotFactory {
    override fun create(id: Long, invalid: SnapshotIdSet): Snapshot = SnapshotBase(id, invalid, readObserver, writeObserver)
}

/** Kind 0: a read-only snapshot with its read observer. */
class ReadObserverWrapper(private val readObserver: Function1<Any?, Any?>?, @JvmField val kind: Byte) : SnapshotFactory {
    override fun create(id: Long, invalid: SnapshotIdSet): Snapshot = ReadSnapshot(id, invalid, readObserver)
}

/** Kind 2: takeNewSnapshot's block, which makes the snapshot with the factory it wraps. */
class SnapshotRunner(private val factory: SnapshotFactory, @JvmField val kind: Byte) : SnapshotFactory by factory

/** SnapshotKt: the global lock, the next id and the ids of the open snapshots. */
object SnapshotKt {
    @JvmField
    val lock = Any()
    private var nextId = 2L
    private var open = SnapshotIdSet(emptySet())

    /** takeNewSnapshot: gives the block the next id and the open ids, then marks the new id open. */
    @JvmStatic
    fun runSnapshot(block: SnapshotRunner): Any =
        synchronized(lock) {
            val id = nextId++
            val snapshot = block.create(id, open)
            open = open.set(id)
            snapshot
        }

    /** advanceGlobalSnapshot: later snapshots see the global state as it stands. */
    @JvmStatic
    fun reset() {
        synchronized(lock) { nextId++ }
    }

    fun release(id: Long) {
        open = open.clear(id)
    }
}

/*
 * Snapshot subclass that rejects mutation checks and direct apply, sends nested and read-only
 * snapshot creation through SnapshotKt.runSnapshot with a kind-2 SnapshotRunner, and commits only
 * under SnapshotKt.lock.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SnapshotGlobalState extends SnapshotBase {
    public SnapshotGlobalState(long j, SnapshotIdSet snapshotIdSet, Function1 formLambda, Function1 formLambda2) {
        super(j, snapshotIdSet, formLambda, formLambda2);
    }

    @Override // unnamed.SnapshotBase
    public void ensureMutable() {
        FormFieldGroups.throwUnsupported();
        // Ends the method abruptly with a NullPointerException even if throwUnsupported returns
        // normally.
        throw null;
    }

    @Override // unnamed.SnapshotBase
    public void ensureNotReadOnly() {
        FormFieldGroups.throwUnsupported();
        throw null;
    }

    @Override // unnamed.SnapshotBase
    public SnapshotBase createNested(Function1 formLambda, Function1 formLambda2) {
        Wrapper wrapper = new Wrapper(formLambda, formLambda2, (byte) 6);
        // The result is cast to SnapshotBase, so runSnapshot returning another type raises
        // ClassCastException.
        return (SnapshotBase) SnapshotKt.runSnapshot(new SnapshotRunner(wrapper, (byte) 2));
    }

    @Override // unnamed.SnapshotBase
    public Snapshot takeSnapshot(Function1 formLambda) {
        ReadObserverWrapper wrapper = new ReadObserverWrapper(formLambda, (byte) 0);
        // The read observer is wrapped with kind 0, and the runner's result is cast to
        // ReadSnapshot.
        return (ReadSnapshot) SnapshotKt.runSnapshot(new SnapshotRunner(wrapper, (byte) 2));
    }

    @Override // unnamed.SnapshotBase
    public SnapshotApplyResult applyGlobal() {
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }

    @Override // unnamed.SnapshotBase
    public void resetGlobal() {
        SnapshotKt.reset();
    }

    @Override // unnamed.SnapshotBase
    public void commitGlobal() {
        synchronized (SnapshotKt.lock) {
            // commitLocked runs while holding SnapshotKt.lock, so commits are serialized with any
            // other code synchronizing on that lock.
            commitLocked();
        }
    }
}

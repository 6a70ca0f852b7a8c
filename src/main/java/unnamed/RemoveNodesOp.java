/*
 * Edit operation with one int argument, a count. execute calls applier.up() that many times, so a
 * count of 0 or less does nothing.
 */
package unnamed;

public final class RemoveNodesOp extends EditOperation {

    public static final RemoveNodesOp INSTANCE = new RemoveNodesOp(1, 0, 2);

    public RemoveNodesOp(int intCount, int objectCount, int kind) {
        super(intCount, objectCount, kind);
    }

    @Override
    public final void execute(OperationArgs args, NodeApplier applier, SlotEditor slots, RememberTracker tracker, OperationContext context) {
        int count = args.getInt(0);
        for (int i = 0; i < count; i++) {
            applier.up();
        }
    }
}

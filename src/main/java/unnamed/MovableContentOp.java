/*
 * Edit operation with zero int arguments and four object arguments, in this order: a movable
 * reference, a composition state and two slot anchors.
 */
package unnamed;

public final class MovableContentOp extends EditOperation {

    public static final MovableContentOp INSTANCE = new MovableContentOp(0, 4, 1);

    @Override
    public final void execute(OperationArgs args, NodeApplier applier, SlotEditor slots, RememberTracker tracker, OperationContext context) {
        SlotAnchor fromAnchor = (SlotAnchor) args.getObject(2);
        SlotAnchor toAnchor = (SlotAnchor) args.getObject(3);
        CompositionState composition = (CompositionState) args.getObject(1);
        MovableReference reference = (MovableReference) args.getObject(0);
        // Only the from anchor is resolved. If the composition cannot resolve it, execute fails
        // with an error.
        if (composition.resolve(fromAnchor) == null) {
            ComposeErrors.fail("Could not resolve state for movable content");
            Logger.unreachable();
        }
    }

    public MovableContentOp(int intCount, int objectCount, int kind) {
        super(intCount, objectCount, kind);
    }
}

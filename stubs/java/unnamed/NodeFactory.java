package unnamed;

/**
 * Stands in for a merged lambda: LayoutNode's constructor (kind 0, MeasureNode.FACTORY) and the initial values of
 * remembered flags (kinds 5 and 6, mutableStateOf(false)).
 */
public final class NodeFactory implements Action0 {
    public final byte kind;

    public NodeFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return new MeasureNode();
        }
        return new StateBox(Boolean.FALSE);
    }
}

package unnamed;

/**
 * Stands in for a merged Compose UI lambda: the setters ComposeUiNode.SetCompositeKeyHash/SetModifier/SetResolvedCompositionLocals
 * and a few empty composable singletons. The stand-in lays nothing out, so every kind does nothing.
 */
public final class NodeSetterLambda implements NodeSetter, Action2 {
    public final byte kind;

    public NodeSetterLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        return UnitValue.INSTANCE;
    }
}

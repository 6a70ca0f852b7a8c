package unnamed;

/** The initial value of a saved dialog state: kind 24 the report's details text (empty), 25 its reason (none yet). */
public final class StateFactory implements Action0 {
    public final byte kind;

    public StateFactory(byte kind) {
        this.kind = kind;
    }

    /** The kind as WrappedProvider passes it. */
    public StateFactory(int kind) {
        this((byte) kind);
    }

    @Override
    public Object invoke() {
        return NodeOps.mutableStateOf(kind == 24 ? "" : null);
    }
}

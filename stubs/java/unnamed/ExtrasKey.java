package unnamed;

/** Stands in for lifecycle's CreationExtras keys (SAVED_STATE_REGISTRY_OWNER_KEY, VIEW_MODEL_STORE_OWNER_KEY, DEFAULT_ARGS_KEY, VIEW_MODEL_KEY). */
public final class ExtrasKey implements i80 {
    public final byte kind;

    public ExtrasKey(byte kind) {
        this.kind = kind;
    }
}

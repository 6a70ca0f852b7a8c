package unnamed;

/** Empty composable slots: kind 16 is ListingImage's default overlay (nothing over the image), 26 an empty slot. */
public final class SlotLambda implements Action2, Action3 {
    public final byte kind;

    public SlotLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return UnitValue.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return UnitValue.INSTANCE;
    }
}

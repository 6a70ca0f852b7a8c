package unnamed;

/** Stands in for the shrinker's name of kotlinx.serialization.internal.BooleanSerializer. */
public final class lq extends KAdapter {
    public static final lq a = new lq();

    private lq() {
        super(kotlinx.serialization.internal.BooleanSerializer.INSTANCE);
    }
}

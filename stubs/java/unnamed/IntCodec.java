package unnamed;

/** Stands in for kotlinx.serialization.internal.IntSerializer under an invented name. */
public final class IntCodec extends KAdapter {
    public static final IntCodec INSTANCE = new IntCodec();

    private IntCodec() {
        super(kotlinx.serialization.internal.IntSerializer.INSTANCE);
    }
}

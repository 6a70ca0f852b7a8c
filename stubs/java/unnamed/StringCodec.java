package unnamed;

/** Stands in for kotlinx.serialization.internal.StringSerializer under an invented name. */
public final class StringCodec extends KAdapter {
    public static final StringCodec INSTANCE = new StringCodec();

    private StringCodec() {
        super(kotlinx.serialization.internal.StringSerializer.INSTANCE);
    }
}

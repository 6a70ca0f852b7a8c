package unnamed;

/** Stands in for kotlinx.serialization.internal.StringSerializer under an invented name. */
public final class StringValueSerializer extends KAdapter {
    public static final StringValueSerializer INSTANCE = new StringValueSerializer();

    private StringValueSerializer() {
        super(kotlinx.serialization.internal.StringSerializer.INSTANCE);
    }
}

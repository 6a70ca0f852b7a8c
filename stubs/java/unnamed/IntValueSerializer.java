package unnamed;

/** Stands in for kotlinx.serialization.internal.IntSerializer under an invented name. */
public final class IntValueSerializer extends KAdapter {
    public static final IntValueSerializer INSTANCE = new IntValueSerializer();

    private IntValueSerializer() {
        super(kotlinx.serialization.internal.IntSerializer.INSTANCE);
    }
}

package unnamed;

/** Stands in for kotlinx.serialization.internal.StringSerializer under an invented name. */
public final class TextSerializer extends KAdapter {
    public static final TextSerializer INSTANCE = new TextSerializer();

    private TextSerializer() {
        super(kotlinx.serialization.internal.StringSerializer.INSTANCE);
    }
}

package unnamed;

/** Stands in for androidx.collection's empty IntObjectMap. */
public final class EmptyResult extends IntObjectMap {
    public static final EmptyResult INSTANCE = new EmptyResult();

    private EmptyResult() {
        super(0);
    }

    @Override
    public void i(int key, Object value) {
        throw new UnsupportedOperationException();
    }
}

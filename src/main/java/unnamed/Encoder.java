package unnamed;

/**
 * Merged lambdas of the saved-search query string: kind 11 picks a query entry's key, 12 its value, 13 writes it as
 * "key=value".
 */
public final class Encoder implements ClickAction {
    public final byte kind;

    public Encoder(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object entry) {
        PairKey pair = (PairKey) entry;
        switch (kind) {
            case 11:
                return pair.getFirst();
            case 12:
                return pair.getSecond();
            default:
                return pair.getFirst() + "=" + pair.getSecond();
        }
    }
}

package unnamed;

/** Stands in for a merged library factory lambda kept in a field by SemanticsUtils; only its kind is known. */
public final class TaggedFactory {
    public final byte kind;

    public TaggedFactory(byte kind) {
        this.kind = kind;
    }
}

package unnamed;

/** Stands in for a merged library singleton (Compose's static-value marker) that SemanticsUtils keeps in a field. */
public final class StaticMarker {
    public final byte kind;

    public StaticMarker(byte kind) {
        this.kind = kind;
    }
}

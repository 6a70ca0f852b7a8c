package unnamed;

/** Stands in for a merged library state token (kotlinx.coroutines' internal state markers). */
public final class StateToken {
    public final byte kind;

    public StateToken(byte kind) {
        this.kind = kind;
    }

    /** kotlinx's Symbol(name). */
    public String name;

    public StateToken(String name, byte kind) {
        this(kind);
        this.name = name;
    }
}

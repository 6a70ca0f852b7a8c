package unnamed;

/** Stands in for a named key of a library (a key object carrying its name). */
public final class KeyName {
    public final String name;

    public KeyName(String name) {
        this.name = name;
    }
}

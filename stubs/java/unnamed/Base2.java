package unnamed;

/** A two-check predicate of a library (the notes pair it with AppHelper's role): getEnabled, and matches for a range. */
public interface Base2 {
    boolean getEnabled();

    boolean matches(Range range);
}

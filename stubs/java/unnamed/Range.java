package unnamed;

/** The range a Base2 predicate is asked about. */
public class Range {
}

package unnamed;

/** The range a Base2 predicate is asked about. */
public class Range {

    /** Its bounds (AppHelper's range test): an IntBound has a value, any other bound is open. */
    public Bound start;
    public Bound end;
}

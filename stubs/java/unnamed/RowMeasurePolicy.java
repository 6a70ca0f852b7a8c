package unnamed;

/** Stands in for the Row's MeasurePolicy; the stand-in lays nothing out. */
public final class RowMeasurePolicy {
}

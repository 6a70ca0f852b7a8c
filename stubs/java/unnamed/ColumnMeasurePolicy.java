package unnamed;

/** Stands in for the Column's MeasurePolicy; the stand-in lays nothing out. */
public final class ColumnMeasurePolicy {
}

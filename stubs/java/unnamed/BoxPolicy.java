package unnamed;

/** Stands in for the Box's MeasurePolicy; the stand-in lays nothing out. */
public final class BoxPolicy {
    public final BoxAlign alignment;
    public final boolean propagateMinConstraints;

    public BoxPolicy(BoxAlign alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }
}

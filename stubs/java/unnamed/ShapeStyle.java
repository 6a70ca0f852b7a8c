package unnamed;

/** Stands in for foundation's Arrangement.Vertical as the replayed lazy list takes it; inert. */
public interface ShapeStyle {
}

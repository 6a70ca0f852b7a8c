package unnamed;

/** Stands in for foundation's OverscrollEffect as the replayed lazy list takes it; inert. */
public interface LayoutSpec {
}

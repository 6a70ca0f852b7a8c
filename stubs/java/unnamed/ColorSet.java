package unnamed;

/** Stands in for Alignment.Horizontal as the replayed lazy list takes it; inert. */
public interface ColorSet {
}

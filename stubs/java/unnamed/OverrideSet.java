package unnamed;

/** Stands in for a further configuration value of the replayed lazy list (its layout or prefetch strategy); inert. */
public interface OverrideSet {
}

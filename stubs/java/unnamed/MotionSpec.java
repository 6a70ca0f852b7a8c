package unnamed;

/** Stands in for foundation's FlingBehavior as the replayed lazy list takes it; inert. */
public interface MotionSpec {
}

package unnamed;

/** Stands in for foundation's LazyListState as the lazy list that ReplayHandler replays takes it; inert. */
public interface ItemSource {
}

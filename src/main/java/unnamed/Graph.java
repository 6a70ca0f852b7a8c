package unnamed;

/** One of the interfaces the generated singleton graph (DependencyGraph) implements; it declares nothing the app calls. */
public interface Graph {
}

package unnamed;

/** Stands in for an entry that a ComponentActivity's lazy member makes and registers. */
public final class ComponentEntry {
}

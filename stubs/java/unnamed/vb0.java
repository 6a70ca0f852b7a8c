package unnamed;

/** Stands in for a Compose node-side type under the shrinker's name vb0 (its members are not called). */
public interface vb0 {
}

package unnamed;

/** Stands in for lifecycle's CreationExtras.Key under the shrinker's name. */
public interface i80 {
}

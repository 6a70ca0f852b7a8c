package unnamed;

/** Stands in for dagger.internal.Provider under the shrinker's name: the graph's binding providers. */
public interface jj2 extends dagger.internal.Provider<Object> {
}

package unnamed;

/** Stand-in for coil3.fetch.FetchResult under the shrinker's name {@code pq0}; extends the real interface. */
public interface pq0 extends coil3.fetch.FetchResult {
}

package unnamed;

/** Stand-in for coil3.decode.DataSource under the shrinker's name {@code n90}; each constant names the real one. */
public enum n90 {
    MEMORY_CACHE(coil3.decode.DataSource.MEMORY_CACHE),
    MEMORY(coil3.decode.DataSource.MEMORY),
    DISK(coil3.decode.DataSource.DISK),
    NETWORK(coil3.decode.DataSource.NETWORK);

    public final coil3.decode.DataSource source;

    n90(coil3.decode.DataSource source) {
        this.source = source;
    }
}

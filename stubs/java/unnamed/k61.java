package unnamed;

/** Stand-in for coil3.decode.ImageSource under the shrinker's name {@code k61}; wraps the real source. */
public final class k61 {
    public final coil3.decode.ImageSource source;

    public k61(coil3.decode.ImageSource source) {
        this.source = source;
    }

    @Override
    public String toString() {
        return this.source.toString();
    }
}

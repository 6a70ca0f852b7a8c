package unnamed;

/** Stand-in for okhttp3.Route (shrinker name {@code au2}; Route is final, so this wraps one). */
public final class au2 {
    public final okhttp3.Route route;

    public au2(okhttp3.Route route) {
        this.route = route;
    }
}

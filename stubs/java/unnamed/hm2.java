package unnamed;

/** Stand-in for okhttp's internal RealCall (shrinker name {@code hm2}); wraps the okhttp3.Call it is. */
public final class hm2 {
    public final okhttp3.Call call;

    public hm2(okhttp3.Call call) {
        this.call = call;
    }
}

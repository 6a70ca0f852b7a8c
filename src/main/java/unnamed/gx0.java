package unnamed;

/**
 * The colours of the auth screens' text buttons (AuthButtonLambda): e for the main actions, g for browsing without an
 * account, r for the quiet links.
 */
public final class gx0 {
    public final long e;
    public final long g;
    public final long r;

    public gx0(long e, long g, long r) {
        this.e = e;
        this.g = g;
        this.r = r;
    }
}

package unnamed;

/**
 * The one lock that every change of the listing drafts and photo grants runs under.
 */
public final class PhotoLock {
    public static final Object LOCK = new Object();
    /** The name the draft store takes it by. */
    public static final Object shared = LOCK;

    private PhotoLock() {
    }
}

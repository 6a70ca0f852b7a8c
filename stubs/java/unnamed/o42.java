package unnamed;

/** Stands in for androidx.navigationevent.NavigationEventDispatcher under the shrinker's name: c its processor, a dispatches a completed back. */
public final class o42 {
    public final mo c;

    public o42(Runnable fallback) {
        this.c = new mo(fallback);
    }

    public void a() {
        c.dispatchBack();
    }
}

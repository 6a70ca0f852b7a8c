package unnamed;

/**
 * Stands in for activity's back-completed action of an OnBackPressedCallback (its owner, or null, and the callback)
 * under the shrinker's name: running it calls the callback's handleOnBackPressed.
 */
public final class m42 implements Runnable {
    public final il1 owner;
    public final l42 callback;

    public m42(il1 owner, l42 callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.b();
    }
}

package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands in for androidx.activity.OnBackPressedCallback under the shrinker's name: b is isEnabled, a the
 * navigation-event handlers it is registered through, c the closeables run when it is removed; the methods are
 * handleOnBackCancelled (a), handleOnBackPressed (b), handleOnBackProgressed (c) and handleOnBackStarted (d).
 */
public abstract class l42 {
    public final List a = new CopyOnWriteArrayList();
    public boolean b;
    public final List c = new CopyOnWriteArrayList();

    public l42(boolean enabled) {
        this.b = enabled;
    }

    public void a() {
    }

    public abstract void b();

    public void c(in event) {
    }

    public void d(in event) {
    }
}

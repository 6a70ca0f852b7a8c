package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for androidx.lifecycle.Lifecycle (its registry) under the shrinker's name: h is the current state, a adds
 * an observer and brings it up to that state with the events in between, f removes one.
 */
public class ll1 {
    public LifecycleState h = LifecycleState.INITIALIZED;
    private final il1 owner;
    private final List<fl1> observers = new ArrayList<>();

    public ll1(il1 owner) {
        this.owner = owner;
    }

    public void a(fl1 observer) {
        observers.add(observer);
        yk1[] upward = {yk1.ON_CREATE, yk1.ON_START, yk1.ON_RESUME};
        for (yk1 event : upward) {
            if (h.compareTo(event.a()) < 0 || !observers.contains(observer)) {
                return;
            }
            observer.e(owner, event);
        }
    }

    public void f(fl1 observer) {
        observers.remove(observer);
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stands in for androidx.lifecycle.Lifecycle as the saved-state code reads it: its state and its observers. */
public final class OwnerLifecycle {
    public LifecycleState currentState = LifecycleState.INITIALIZED;
    public final List<Object> observers = new ArrayList<>();

    public void addObserver(Object observer) {
        observers.add(observer);
    }
}

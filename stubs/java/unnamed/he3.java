package unnamed;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Stands in for the navigation controller (navigation-compose's NavHostController) under the shrinker's
 * name: a plain back stack of entries (Session2) whose bottom entry is the start destination. The back stack is
 * state, as the controller's currentBackStack is: the root collects it and composes its top entry.
 */
public final class he3 extends NavCallbacks {
    private final ArrayList<Session2> entries = new ArrayList<>();
    private final androidx.lifecycle.ViewModelProvider.Factory factory;
    /** The entries from the start destination to the current one. */
    public final MutableStateFlow<List<Session2>> backStack;

    /** factory makes the view models of every entry (the activity's view-model factory). */
    public he3(fe3 start, androidx.lifecycle.ViewModelProvider.Factory factory) {
        this.factory = factory;
        entries.add(new Session2(start, null, factory));
        backStack = StateFlowKt.MutableStateFlow(Collections.unmodifiableList(new ArrayList<>(entries)));
    }

    /**
     * Navigates to a top-level route as a bottom bar does: pops back to the start destination, then
     * pushes the route unless it is the start destination itself (a single top entry per route: a tab's own entry
     * stays when its tab is chosen again).
     */
    public void b(fe3 route) {
        while (entries.size() > 2 || entries.size() == 2 && entries.get(1).route != route) {
            pop();
        }
        if (route != current()) {
            entries.add(new Session2(route, null, factory));
        }
        publish();
    }

    /** Pushes route with its arguments (read by its view models through their SavedStateHandle), or null for none. */
    public void navigate(fe3 route, Bundle arguments) {
        entries.add(new Session2(route, arguments, factory));
        publish();
    }

    /** Pops the top entry; false when only the start destination is left. */
    public boolean popBackStack() {
        if (entries.size() <= 1) {
            return false;
        }
        pop();
        publish();
        return true;
    }

    public fe3 current() {
        return entries.get(entries.size() - 1).route;
    }

    /** Clears every entry's view models (the activity is gone). */
    public void clear() {
        for (Session2 entry : entries) {
            entry.h().clear();
        }
    }

    private void pop() {
        entries.remove(entries.size() - 1).h().clear();
    }

    private void publish() {
        backStack.setValue(Collections.unmodifiableList(new ArrayList<>(entries)));
    }

    @Override
    public boolean c() {
        return popBackStack();
    }

    /** As a destination-changed listener (SwitchTask 19): the bar follows the back stack, so nothing to do. */
    public void a(c02 controller, tz1 destination) {
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stands in for the navigation controller (navigation-compose's NavHostController) under the shrinker's
 * name: a plain back stack of routes whose bottom entry is the start destination.
 */
public final class he3 extends NavCallbacks {
    private final ArrayList<fe3> backStack = new ArrayList<>();

    public he3(fe3 start) {
        backStack.add(start);
    }

    /**
     * Navigates to a top-level route as a bottom bar does: pops back to the start destination, then
     * pushes the route unless it is the start destination itself (a single top entry per route).
     */
    public void b(fe3 route) {
        backStack.subList(1, backStack.size()).clear();
        if (route != backStack.get(0)) {
            backStack.add(route);
        }
    }

    /** Pops the top entry; false when only the start destination is left. */
    public boolean popBackStack() {
        if (backStack.size() <= 1) {
            return false;
        }
        backStack.remove(backStack.size() - 1);
        return true;
    }

    public fe3 current() {
        return backStack.get(backStack.size() - 1);
    }

    public List<fe3> backStack() {
        return Collections.unmodifiableList(backStack);
    }

    @Override
    public boolean c() {
        return popBackStack();
    }
}

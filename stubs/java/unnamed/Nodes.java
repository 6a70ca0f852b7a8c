package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stands in for NavDestination's companion helpers; children is hierarchy: the destination, then each graph above it. */
public final class Nodes {
    private Nodes() {
    }

    public static List<tz1> children(tz1 destination) {
        List<tz1> hierarchy = new ArrayList<>();
        for (tz1 node = destination; node != null; node = node.parent) {
            hierarchy.add(node);
        }
        return hierarchy;
    }
}

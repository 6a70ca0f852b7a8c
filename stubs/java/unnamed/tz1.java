package unnamed;

/** Stands in for androidx.navigation.NavDestination under the shrinker's name: parent is the graph holding it; l the read of its companion. */
public class tz1 {
    public static final int l = 0;
    public tz1 parent;
}

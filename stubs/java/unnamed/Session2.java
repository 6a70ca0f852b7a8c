package unnamed;

/** Stands in for androidx.navigation.NavBackStackEntry; navigator is its destination. */
public final class Session2 {
    public tz1 navigator;
}

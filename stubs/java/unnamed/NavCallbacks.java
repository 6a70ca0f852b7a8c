package unnamed;

/** Stands in for androidx.navigation.NavController; c is popBackStack. The navigation stand-in he3 is one. */
public abstract class NavCallbacks {
    public abstract boolean c();
}

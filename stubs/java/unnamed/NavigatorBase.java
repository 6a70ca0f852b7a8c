package unnamed;

/** Stands in for androidx.navigation.NavDestination as made with its navigator. */
public class NavigatorBase extends tz1 {
    public final NavigatorContext navigator;

    public NavigatorBase(NavigatorContext navigator) {
        this.navigator = navigator;
    }
}

package unnamed;

/** Stands in for androidx.navigation.Navigator, which owns the destinations it navigates to. */
public abstract class NavigatorContext {
}

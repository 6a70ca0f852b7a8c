package unnamed;

/** Stands in for the navigation routes under the shrinker's name: the five top-level tabs' destinations. */
public final class fe3 {
    public static final fe3 Search = new fe3("search");
    public static final fe3 Favorites = new fe3("favorites");
    public static final fe3 Add = new fe3("add");
    public static final fe3 Messages = new fe3("messages");
    public static final fe3 Profile = new fe3("profile");

    public final String route;

    private fe3(String route) {
        this.route = route;
    }

    @Override
    public String toString() {
        return route;
    }
}

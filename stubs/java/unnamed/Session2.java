package unnamed;

/** Stands in for androidx.navigation.NavBackStackEntry; navigator is its destination. */
public final class Session2 {
    public tz1 navigator;

    /** NavBackStackEntry.create's fields (AppHelper.createWithRandomId). */
    public Session state;
    public android.os.Bundle arguments;
    public Callbacks lifecycleOwner;
    public Context2 viewModelStoreProvider;
    public String id;

    public Session2() {
    }

    public Session2(Session state, Navigator destination, android.os.Bundle arguments, Callbacks lifecycleOwner, Context2 viewModelStoreProvider, String id, android.os.Bundle savedState) {
        this.state = state;
        this.arguments = arguments;
        this.lifecycleOwner = lifecycleOwner;
        this.viewModelStoreProvider = viewModelStoreProvider;
        this.id = id;
    }
}

package unnamed;

import android.os.Bundle;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

/**
 * Stands in for navigation's NavBackStackEntry (Session2 is the name AppHelper and RouteSelector give it): one entry of
 * he3's back stack, its route with its arguments, and the view-model store owner of its destination. Its view models
 * live in its own store, cleared when the entry is popped; they are made by the activity's factory with the extras of
 * defaultExtras, so their SavedStateHandle starts from the route's arguments. navigator is its destination (RouteSelector's).
 */
public final class Session2 implements ViewModelStoreOwner, ViewModelStoreOwnerHolder, HasDefaultViewModelProviderFactory {
    public final fe3 route;
    /** Its destination (RouteSelector reads it). */
    public tz1 navigator;
    public final Bundle arguments;
    private final androidx.lifecycle.ViewModelProvider.Factory factory;
    private final ViewModelStore store = new ViewModelStore();
    private final SavedStateRegistry registry = new SavedStateRegistry();
    private final OwnerLifecycle lifecycle = new OwnerLifecycle();

    public Session2(fe3 route, Bundle arguments, androidx.lifecycle.ViewModelProvider.Factory factory) {
        this.route = route;
        this.arguments = arguments;
        this.factory = factory;
        SemanticsUtils.enableSavedStateHandles2(this);
    }

    @Override
    public ViewModelStore h() {
        return store;
    }

    @Override
    public SavedStateRegistry getSavedStateRegistry() {
        return registry;
    }

    @Override
    public OwnerLifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return factory;
    }

    /** defaultViewModelCreationExtras: this entry as saved-state and view-model-store owner, its arguments as default args. */
    public CreationExtras defaultExtras() {
        CreationExtras extras = new CreationExtras(h80.b);
        extras.a.put(SemanticsUtils.SAVED_STATE_REGISTRY_OWNER_KEY, this);
        extras.a.put(SemanticsUtils.VIEW_MODEL_STORE_OWNER_KEY, this);
        extras.a.put(SemanticsUtils.DEFAULT_ARGS_KEY, arguments);
        return extras;
    }

    /** Its id (NavBackStackEntry.create, AppHelper.createWithRandomId): a random UUID. */
    public String id;

    /** NavBackStackEntry.create(context, destination, arguments, lifecycle, provider, id, savedState): no route of he3. */
    public Session2(Session state, Navigator destination, Bundle arguments, Callbacks lifecycleOwner, Context2 viewModelStoreProvider, String id, Bundle savedState) {
        this(null, arguments, null);
        this.id = id;
    }
}

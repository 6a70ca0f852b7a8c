package unnamed;

import kotlin.reflect.KClass;

/**
 * Stands in for androidx.lifecycle.ViewModelProvider(store, factory, extras); C is get(modelClass, key). The app's
 * factory gets the extras with the view model's key (VIEW_MODEL_KEY), as the library hands its own factories.
 */
public final class ViewModelProvider {
    private final ViewModelStore store;
    private final androidx.lifecycle.ViewModelProvider.Factory factory;
    private final CreationExtras extras;

    public ViewModelProvider(ViewModelStore store, androidx.lifecycle.ViewModelProvider.Factory factory, CreationExtras extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    @SuppressWarnings("unchecked")
    public androidx.lifecycle.ViewModel C(KClass modelClass, String key) {
        androidx.lifecycle.ViewModelProvider.Factory keyed = factory;
        if (factory instanceof ViewModelFactory) {
            ExtrasMap withKey = new ExtrasMap(extras);
            withKey.a.put(SemanticsUtils.VIEW_MODEL_KEY, key);
            keyed = (ViewModelFactory) (type, ignored) -> ((ViewModelFactory) factory).create(type, withKey);
        }
        return androidx.lifecycle.ViewModelProvider.create(store, keyed, androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE).get(key, modelClass);
    }

    /** The other role of the name: navigation's RouteBuilder (j the path, k the path arguments, l the query). */
    KSerializer routeSerializer;
    public Object j;
    public Object k = "";
    public Object l = "";

    ViewModelProvider(KSerializer serializer) {
        store = null;
        factory = null;
        extras = null;
        routeSerializer = serializer;
        j = serializer.c().b();
    }
}

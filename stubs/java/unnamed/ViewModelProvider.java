package unnamed;

import kotlin.reflect.KClass;

/** Stands in for androidx.lifecycle.ViewModelProvider(store, factory, extras); C is get(modelClass, key). */
public final class ViewModelProvider {
    private final androidx.lifecycle.ViewModelProvider provider;

    public ViewModelProvider(ViewModelStore store, androidx.lifecycle.ViewModelProvider.Factory factory, CreationExtras extras) {
        provider = androidx.lifecycle.ViewModelProvider.create(store, factory, androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE);
    }

    @SuppressWarnings("unchecked")
    public androidx.lifecycle.ViewModel C(KClass modelClass, String key) {
        return provider.get(key, modelClass);
    }

    /** The app's extras handed on to lifecycle, which the app's factories read back (GeneralUtils.createViewModel). */
    public ViewModelProvider(ViewModelStore store, androidx.lifecycle.ViewModelProvider.Factory factory, j80 extras) {
        provider = androidx.lifecycle.ViewModelProvider.create(store, factory, new AppExtras(extras));
    }

    /** The extras as lifecycle carries them: its own keys find nothing; a is the app's map. */
    public static final class AppExtras extends androidx.lifecycle.viewmodel.CreationExtras {
        public final j80 a;

        AppExtras(j80 a) {
            this.a = a;
        }

        @Override
        public <T> T get(androidx.lifecycle.viewmodel.CreationExtras.Key<T> key) {
            return null;
        }
    }

    /** The other role of the name: navigation's RouteBuilder (j the path, k the path arguments, l the query). */
    KSerializer routeSerializer;
    public Object j;
    public Object k = "";
    public Object l = "";

    ViewModelProvider(KSerializer serializer) {
        provider = null;
        routeSerializer = serializer;
        j = serializer.c().b();
    }
}

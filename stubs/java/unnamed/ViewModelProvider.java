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
}

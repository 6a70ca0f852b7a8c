package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.JvmClassMappingKt;

/** Stands in for the Hilt navigation-compose factory step (rememberFactory): the owner's factory as the app's ViewModelFactory. */
public final class Factories {
    private Factories() {
    }

    public static ViewModelFactory rememberFactory(ViewModelProvider.Factory factory, UiComposer composer) {
        if (factory instanceof ViewModelFactory) {
            return (ViewModelFactory) factory;
        }
        return (modelClass, extras) -> factory.create(JvmClassMappingKt.getKotlinClass((Class<ViewModel>) modelClass), androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE);
    }
}

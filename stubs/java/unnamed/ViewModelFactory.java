package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** Stands in for lifecycle's ViewModelProvider.Factory under the name the code uses; extras come as ExtrasMap. */
public interface ViewModelFactory extends ViewModelProvider.Factory {
    ViewModel create(Class modelClass, ExtrasMap extras);

    /** Library callers hand in lifecycle's own extras, which carry none of the app's keys. */
    @Override
    @SuppressWarnings("unchecked")
    default <T extends ViewModel> T create(KClass<T> modelClass, CreationExtras extras) {
        return (T) create(JvmClassMappingKt.getJavaClass(modelClass), new ExtrasMap(0));
    }
}

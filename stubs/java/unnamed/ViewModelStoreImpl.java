/*
 * Returns a new SavedStateHandlesViewModel, ignoring the class and extras.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.reflect.KClass;

/** Stands in for the factory of SavedStateHandlesVM (lifecycle's SavedStateHandleSupport). */
public final class ViewModelStoreImpl implements androidx.lifecycle.ViewModelProvider.Factory {
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(KClass<T> modelClass, CreationExtras extras) {
        return (T) new SavedStateHandlesViewModel();
    }
}

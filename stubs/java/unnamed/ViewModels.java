package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.reflect.KClass;

/** Stands in for androidx.lifecycle.viewmodel.compose.viewModel(modelClass, owner, key, factory, extras). */
public final class ViewModels {
    private ViewModels() {
    }

    public static ViewModel get(KClass<? extends ViewModel> modelClass, ViewModelStoreOwner owner, ViewModelFactory factory, CreationExtras extras, UiComposer composer) {
        return ViewModelProvider.create(owner.getViewModelStore(), factory, androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE).get(modelClass);
    }
}

package unnamed;

import androidx.lifecycle.ViewModel;
import kotlin.reflect.KClass;

/** Stands in for androidx.lifecycle.viewmodel.compose.viewModel(modelClass, owner, key, factory, extras): the app's GeneralUtils.createViewModel. */
public final class ViewModels {
    private ViewModels() {
    }

    public static ViewModel get(KClass<? extends ViewModel> modelClass, ViewModelStoreOwner owner, ViewModelFactory factory, CreationExtras extras, UiComposer composer) {
        return GeneralUtils.createViewModel(modelClass, owner, factory, extras, (Composer) composer);
    }
}

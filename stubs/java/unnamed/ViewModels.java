package unnamed;

import androidx.lifecycle.ViewModel;
import kotlin.reflect.KClass;

/** Stands in for androidx.lifecycle.viewmodel.compose.viewModel(modelClass, owner, key, factory, extras). */
public final class ViewModels {
    private ViewModels() {
    }

    public static ViewModel get(KClass<? extends ViewModel> modelClass, ViewModelStoreOwner owner, ViewModelFactory factory, CreationExtras extras, UiComposer composer) {
        return new ViewModelProvider(owner.h(), factory, extras).C(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getQualifiedName());
    }
}

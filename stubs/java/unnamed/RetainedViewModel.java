package unnamed;

import androidx.lifecycle.ViewModel;

/** Stands in for Hilt's ActivityRetainedComponentViewModel: keeps the activity-retained graph across configuration changes. */
public final class RetainedViewModel extends ViewModel {
    public final RetainedGraph component;
    public final CreationLambdas savedStateHandleHolder;

    public RetainedViewModel(RetainedGraph component, CreationLambdas savedStateHandleHolder) {
        this.component = component;
        this.savedStateHandleHolder = savedStateHandleHolder;
    }
}

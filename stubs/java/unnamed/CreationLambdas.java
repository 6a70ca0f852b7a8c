package unnamed;

import androidx.lifecycle.SavedStateHandle;

/** Stands in for Hilt's lambda (kind 3) that makes the SavedStateHandle of the view model that the extras name (createSavedStateHandle). */
public final class CreationLambdas implements ComposableFunction0 {
    public final ExtrasMap extras;
    public final byte kind;

    public CreationLambdas(ExtrasMap extras, byte kind) {
        this.extras = extras;
        this.kind = kind;
    }

    @Override
    public Object a() {
        return new SavedStateHandle(SemanticsUtils.createSavedStateHandleFromExtras(new CreationExtras(extras)).values);
    }
}

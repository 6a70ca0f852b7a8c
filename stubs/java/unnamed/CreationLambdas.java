package unnamed;

import androidx.lifecycle.SavedStateHandle;

/** Stands in for Hilt's SavedStateHandleHolder-making lambda (kind 3): a saved-state handle for the retained graph. */
public final class CreationLambdas implements ComposableFunction0 {
    public final ExtrasMap extras;
    public final byte kind;

    public CreationLambdas(ExtrasMap extras, byte kind) {
        this.extras = extras;
        this.kind = kind;
    }

    @Override
    public Object a() {
        return new SavedStateHandle();
    }
}

package unnamed;

import androidx.lifecycle.SavedStateHandle;

/** Stands in for Hilt's lambda (kind 3) that makes the SavedStateHandle of the view model that the extras name: the route's arguments seed it. */
public final class CreationLambdas implements ComposableFunction0 {
    public final ExtrasMap extras;
    public final byte kind;

    public CreationLambdas(ExtrasMap extras, byte kind) {
        this.extras = extras;
        this.kind = kind;
    }

    @Override
    public Object a() {
        SavedStateHandle handle = new SavedStateHandle();
        // The route's arguments (lifecycle's DEFAULT_ARGS_KEY) seed the handle, as SavedStateHandleSupport does.
        android.os.Bundle args = extras == null ? null : (android.os.Bundle) extras.a(SemanticsUtils.DEFAULT_ARGS_KEY);
        if (args != null) {
            for (String key : args.keySet()) {
                handle.set(key, args.get(key));
            }
        }
        return handle;
    }
}

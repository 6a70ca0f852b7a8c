package unnamed;

import androidx.lifecycle.SavedStateHandle;

/** androidx.lifecycle.SavedStateHandle under the shrinker's name (see StateHandle). */
public class gx2 extends StateHandle {
    public gx2(SavedStateHandle handle) {
        super(handle);
    }
}

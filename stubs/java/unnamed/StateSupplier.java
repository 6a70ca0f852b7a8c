package unnamed;

import android.os.Bundle;

/** Stands in for androidx.savedstate.SavedStateRegistry.SavedStateProvider. */
public interface StateSupplier {
    Bundle saveState();
}

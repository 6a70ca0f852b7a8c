package unnamed;

import androidx.lifecycle.ViewModel;
import java.util.LinkedHashMap;

/** Stands in for androidx.lifecycle's SavedStateHandlesVM: the handles by view-model key. */
public final class SavedStateHandlesViewModel extends ViewModel {
    public final LinkedHashMap handles = new LinkedHashMap();
}

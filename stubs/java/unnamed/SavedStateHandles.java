package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stands in for androidx.lifecycle.SavedStateHandle: the view model's saved values by key. */
public final class SavedStateHandles {
    public final Map<String, Object> values;

    public SavedStateHandles() {
        values = new LinkedHashMap<>();
    }

    public SavedStateHandles(Map<String, Object> initial) {
        values = new LinkedHashMap<>(initial);
    }
}

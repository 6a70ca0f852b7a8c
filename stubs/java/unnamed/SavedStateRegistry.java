package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stands in for androidx.savedstate.SavedStateRegistry: the providers by key. */
public final class SavedStateRegistry {
    private final Map<String, StateSupplier> providers = new LinkedHashMap<>();
    /** The state restored for this owner, by provider key, or null. */
    public android.os.Bundle restored;

    public StateSupplier getSavedStateProvider(String key) {
        return providers.get(key);
    }

    public void registerSavedStateProvider(String key, StateSupplier provider) {
        if (providers.containsKey(key)) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
        providers.put(key, provider);
    }

    /** consumeRestoredStateForKey. */
    public android.os.Bundle consumeRestoredStateForKey(String key) {
        if (restored == null) {
            return null;
        }
        android.os.Bundle state = restored.getBundle(key);
        restored.remove(key);
        return state;
    }
}

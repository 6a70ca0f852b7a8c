package unnamed;

import androidx.lifecycle.SavedStateHandle;

/**
 * androidx.lifecycle.SavedStateHandle (a final class) as the shrunk code calls it: a is get, d and put are set
 * (value first), getState is getStateFlow.
 */
public class StateHandle {
    public final SavedStateHandle handle;

    public StateHandle(SavedStateHandle handle) {
        this.handle = handle;
    }

    public Object a(String key) {
        return handle.get(key);
    }

    public <T> T get(String key) {
        return handle.get(key);
    }

    public void d(Object value, String key) {
        handle.set(key, value);
    }

    public void put(Object value, String key) {
        handle.set(key, value);
    }

    public Object remove(String key) {
        return handle.remove(key);
    }

    public QueryState getState(String key, Object initial) {
        return new QueryState(handle.getStateFlow(key, initial));
    }
}

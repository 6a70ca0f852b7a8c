package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Stands in for androidx.compose.runtime.MutableState (mutableStateOf): a value read and written by the composables.
 * A composition that reads it is asked to compose again when a later write changes it (structural equality).
 */
public final class StateBox implements StateValue, IntState {
    private volatile Object value;
    private final Set<ComposeSession> readers = new LinkedHashSet<>();

    public StateBox(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        ComposeSession reader = ComposeSession.COMPOSING.get();
        if (reader != null) {
            synchronized (readers) {
                readers.add(reader);
            }
        }
        return value;
    }

    public void setValue(Object value) {
        if (Objects.equals(this.value, value)) {
            return;
        }
        this.value = value;
        List<ComposeSession> invalid;
        synchronized (readers) {
            invalid = new ArrayList<>(readers);
            readers.clear();
        }
        for (ComposeSession reader : invalid) {
            reader.invalidate();
        }
    }

    /** MutableIntState.intValue under ChipRow's name. */
    @Override
    public int intValue() {
        return (Integer) getValue();
    }
}

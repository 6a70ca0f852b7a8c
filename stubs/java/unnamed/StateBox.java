package unnamed;

/** Stands in for androidx.compose.runtime.MutableState (mutableStateOf): a value read and written by the composables. */
public final class StateBox {
    private Object value;

    public StateBox(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}

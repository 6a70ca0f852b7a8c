package unnamed;

/**
 * Stands in for androidx.compose.runtime.ProvidedValue: a local and the value given to it.
 */
public class ProvidedValue {
    public final NodeKey local;
    public final Object value;

    public ProvidedValue(NodeKey local, Object value) {
        this.local = local;
        this.value = value;
    }
}

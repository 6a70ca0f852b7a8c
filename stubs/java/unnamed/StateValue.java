package unnamed;

/** Stands in for androidx.compose.runtime.State: a value read at composition. */
public interface StateValue {
    Object getValue();
}

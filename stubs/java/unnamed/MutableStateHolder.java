package unnamed;

/** Stands in for a Compose State under the name the code gives it: getValue reads it. */
public interface MutableStateHolder {
    Object getValue();
}

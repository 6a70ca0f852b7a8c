package unnamed;

/** Stands in for a Compose state holder kept up to date by its caller (rememberUpdatedState): update sets the value. */
public class AccountCallbacks {
    public Object value;

    public void update(Object value) {
        this.value = value;
    }
}

package unnamed;

/** Stand-in for coil3.Extras.Key under an invented name (the real key is final, so this wraps one). */
public final class OptionKey {
    public final coil3.Extras.Key<Object> key;

    public OptionKey(Object defaultValue) {
        this.key = new coil3.Extras.Key<>(defaultValue);
    }
}

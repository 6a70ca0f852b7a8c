package unnamed;

/** Stands in for a library singleton that a kind-21 StateHolder reads when made (its value is not used). */
public final class Registry {
    public static final Registry instance = new Registry();

    private Registry() {
    }
}
